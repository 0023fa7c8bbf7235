/*
 * Reads the four arguments of the base-block screen out of a Bundle and exposes them through typed
 * getters. fromBundle is the only method here that fills the map: it sets the bundle's class
 * loader, then requires headerTitle, baseDataBody, isMarketingData and isDevMode in that order,
 * throwing IllegalArgumentException at the first absent key. equals, hashCode and toString read
 * the same four values through the getters, so they expect the map that fromBundle fills. There is
 * no toBundle, and Builder has no members.
 */
package com.evladex.tabletki.catalog_feature.base_block;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BaseDataBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

public class BaseBlockFragmentArgs implements NavArgs {
    /**
     * Public raw map from argument name to value; the boolean getters unbox what they find, so an
     * instance from the no-arg constructor left empty throws NullPointerException from
     * isMarketingData, isDevMode, hashCode, toString and equals against another instance.
     */
    public final HashMap arguments = new HashMap();

    public BaseBlockFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BaseBlockFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BaseBlockFragmentArgs __result = new BaseBlockFragmentArgs();
        // The class loader is set before any read so the bundle can find the app's
        // BaseDataBodyDomain class when it unparcels the stored body.
        bundle.setClassLoader(BaseBlockFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("headerTitle")) {
            // Only the key's presence is required; a stored null title passes, and getHeaderTitle
            // then returns null.
            String headerTitle = bundle.getString("headerTitle");
            __result.arguments.put("headerTitle", headerTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("baseDataBody")) {
            // This check depends only on the class and runs before the value is read; it throws
            // only if BaseDataBodyDomain implements neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(BaseDataBodyDomain.class)
                    && !Serializable.class.isAssignableFrom(BaseDataBodyDomain.class)) {
                throw new UnsupportedOperationException(BaseDataBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns whatever object is stored, so a value of another type fails this
            // cast with ClassCastException before the null check below.
            BaseDataBodyDomain baseDataBody = (BaseDataBodyDomain) bundle.get("baseDataBody");
            if (baseDataBody == null) {
                throw new IllegalArgumentException("Argument \"baseDataBody\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("baseDataBody", baseDataBody);
        } else {
            throw new IllegalArgumentException("Required argument \"baseDataBody\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isMarketingData")) {
            // Bundle.getBoolean returns false when the stored value is not a boolean, so a present
            // key of the wrong type reads as false instead of failing.
            boolean isMarketingData = bundle.getBoolean("isMarketingData");
            __result.arguments.put("isMarketingData", isMarketingData);
        } else {
            throw new IllegalArgumentException("Required argument \"isMarketingData\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isDevMode")) {
            boolean isDevMode = bundle.getBoolean("isDevMode");
            __result.arguments.put("isDevMode", isDevMode);
        } else {
            throw new IllegalArgumentException("Required argument \"isDevMode\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public final String getHeaderTitle() {
        return (String) arguments.get("headerTitle");
    }

    @SuppressWarnings("unchecked")
    public final BaseDataBodyDomain getBaseDataBody() {
        return (BaseDataBodyDomain) arguments.get("baseDataBody");
    }

    public final boolean isMarketingData() {
        // Unboxing throws NullPointerException when the key is missing, a case fromBundle rules
        // out by requiring it.
        return (Boolean) arguments.get("isMarketingData");
    }

    public final boolean isDevMode() {
        return (Boolean) arguments.get("isDevMode");
    }

    @Override
    @SuppressWarnings("AlwaysInlineMethodCall")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        BaseBlockFragmentArgs that = (BaseBlockFragmentArgs) object;
        // Presence of each key is compared before its value, in the order headerTitle,
        // baseDataBody, isMarketingData, isDevMode; the first mismatch returns false.
        if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
            return false;
        }
        if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
            return false;
        }
        if (arguments.containsKey("baseDataBody") != that.arguments.containsKey("baseDataBody")) {
            return false;
        }
        if (getBaseDataBody() != null ? !getBaseDataBody().equals(that.getBaseDataBody()) : that.getBaseDataBody() != null) {
            return false;
        }
        if (arguments.containsKey("isMarketingData") != that.arguments.containsKey("isMarketingData")) {
            return false;
        }
        if (isMarketingData() != that.isMarketingData()) {
            return false;
        }
        if (arguments.containsKey("isDevMode") != that.arguments.containsKey("isDevMode")) {
            return false;
        }
        if (isDevMode() != that.isDevMode()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("AlwaysInlineMethodCall")
    public final int hashCode() {
        int result = 1;
        // Combines the four values with the multiplier 31 and, unlike the action in
        // CatalogGraphDirections, no action id; a map holding a null title, a null body and both
        // flags true gives ((31 * 31) * 31 + 1) * 31 + 1 = 923553.
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        result = 31 * result + (getBaseDataBody() != null ? getBaseDataBody().hashCode() : 0);
        result = 31 * result + (isMarketingData() ? 1 : 0);
        result = 31 * result + (isDevMode() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BaseBlockFragmentArgs{"
                + "headerTitle=" + getHeaderTitle()
                + ", baseDataBody=" + getBaseDataBody()
                + ", isMarketingData=" + isMarketingData()
                + ", isDevMode=" + isDevMode()
                + "}";
    }

    /**
     * Builder declares no members, so fromBundle is the way to get a filled instance of this
     * class.
     */
    public static final class Builder {
    }
}
