/*
 * Maps two navigation arguments, a required profileKey and an optional value, between a Bundle and
 * a typed object in both directions. fromBundle and toBundle apply the same defaults,
 * "key_default" for profileKey and null for value. A missing argument therefore reads the same on
 * either side. The Builder collects entries, and build hands them to the map constructor. equals,
 * hashCode and toString all read the shared map through the getters.
 */
package com.evladex.tabletki.profile_feature.profile_main;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class ProfileMainFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Starts with an empty map, so both getters return null until entries are supplied.
     */
    public ProfileMainFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ProfileMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ProfileMainFragmentArgs __result = new ProfileMainFragmentArgs();
        // checks whether the bundle carries the argument
        if (GeneratedCodeSteps.hasArgument(ProfileMainFragmentArgs.class, bundle, "profileKey")) {
            String profileKey;
            profileKey = bundle.getString("profileKey");
            // The key may be present yet hold null. That case is rejected rather than replaced by
            // the default, which applies only when the key is absent.
            if (profileKey == null) {
                throw new IllegalArgumentException("Argument \"profileKey\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("profileKey", profileKey);
        } else {
            __result.arguments.put("profileKey", "key_default");
        }
        // Uses the plain Bundle check rather than the helper used for profileKey.
        if (bundle.containsKey("value")) {
            String value;
            value = bundle.getString("value");
            __result.arguments.put("value", value);
        } else {
            __result.arguments.put("value", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getProfileKey() {
        return (String) arguments.get("profileKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getValue() {
        return (String) arguments.get("value");
    }

    /**
     * Inverse of fromBundle, so fromBundle(toBundle()) rebuilds the same values. A Builder with
     * nothing set yields profileKey "key_default" and value null here, even though its getters
     * return null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("profileKey")) {
            String profileKey = (String) arguments.get("profileKey");
            __result.putString("profileKey", profileKey);
        } else {
            __result.putString("profileKey", "key_default");
        }
        if (arguments.containsKey("value")) {
            String value = (String) arguments.get("value");
            __result.putString("value", value);
        } else {
            __result.putString("value", null);
        }
        return __result;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProfileMainFragmentArgs that = (ProfileMainFragmentArgs) object;
        // Key presence counts: an instance with an empty map differs from one holding explicit
        // null entries, even when the getters agree.
        if (arguments.containsKey("profileKey") != that.arguments.containsKey("profileKey")) {
            return false;
        }
        if (getProfileKey() != null ? !getProfileKey().equals(that.getProfileKey()) : that.getProfileKey() != null) {
            return false;
        }
        if (arguments.containsKey("value") != that.arguments.containsKey("value")) {
            return false;
        }
        if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getProfileKey() != null ? getProfileKey().hashCode() : 0);
        // Example: profileKey "a" with a null value gives (31 * 1 + 97) * 31 + 0 = 3968.
        result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ProfileMainFragmentArgs{"
                + "profileKey=" + getProfileKey()
                + ", value=" + getValue()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setProfileKey(@NonNull String profileKey) {
            // The @NonNull annotation is not enforced at runtime, so this check is what rejects
            // null.
            if (profileKey == null) {
                throw new IllegalArgumentException("Argument \"profileKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("profileKey", profileKey);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setValue(@Nullable String value) {
            this.arguments.put("value", value);
            return this;
        }

        @NonNull
        public ProfileMainFragmentArgs build() {
            // The constructor copies the builder's map, so later setter calls do not change the
            // built instance.
            return new ProfileMainFragmentArgs(arguments);
        }
    }

    public ProfileMainFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
