/*
 * Carries one optional string, headerTitle, between a Bundle and a map keyed by the argument name.
 * fromBundle always puts the key and stores null when the bundle lacks it. The map constructor
 * copies whatever entries a caller passes. equals and hashCode then compare both key presence and
 * the value.
 */
package com.evladex.tabletki.profile_feature.my_products;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class MyProductsFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty. Such an instance never equals one from fromBundle, whose map always
     * holds the key, even though both getters return null.
     */
    public MyProductsFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static MyProductsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MyProductsFragmentArgs __result = new MyProductsFragmentArgs();
        // checks whether the bundle carries the argument
        if (GeneratedCodeSteps.hasArgument(MyProductsFragmentArgs.class, bundle, "headerTitle")) {
            String headerTitle;
            headerTitle = bundle.getString("headerTitle");
            __result.arguments.put("headerTitle", headerTitle);
        } else {
            __result.arguments.put("headerTitle", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getHeaderTitle() {
        return (String) arguments.get("headerTitle");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MyProductsFragmentArgs that = (MyProductsFragmentArgs) object;
        if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
            return false;
        }
        // Null-aware comparison: two null titles match, but a null and a non-null title do not.
        if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // A null title contributes 0, giving 31 * 1 + 0 = 31.
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MyProductsFragmentArgs{"
                + "headerTitle=" + getHeaderTitle()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();
    }

    /**
     * Copies the entries into this instance's own map, so later changes to argumentsMap do not
     * reach it.
     */
    public MyProductsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }
}
