/*
 * Turns a Bundle into a map holding one nullable string under the key "value", and compares
 * instances by that entry. fromBundle copies the bundle's string, which may itself be null, or
 * stores null when the key is absent. Every instance it builds therefore holds the key.
 */
package com.evladex.tabletki.profile_feature.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProfileFragmentArgs __result = new ProfileFragmentArgs();
        // checks whether the bundle carries the argument
        if (GeneratedCodeSteps.hasArgument(ProfileFragmentArgs.class, bundle, "value")) {
            String messageStatusCode;
            // getString yields null for a null mapping, and that null is stored as is, with no
            // non-null check.
            messageStatusCode = bundle.getString("value");
            __result.arguments.put("value", messageStatusCode);
        } else {
            __result.arguments.put("value", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getValue() {
        return (String) arguments.get("value");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfileFragmentArgs that = (ProfileFragmentArgs) object;
        if (arguments.containsKey("value") != that.arguments.containsKey("value")) {
            return false;
        }
        // Two null values count as equal; otherwise String.equals decides.
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: a null value hashes to 31, and a value v hashes to 31 + v.hashCode().
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ProfileFragmentArgs{"
                + "value=" + getValue()
                + "}";
    }

    public static final class Builder {
    }
}
