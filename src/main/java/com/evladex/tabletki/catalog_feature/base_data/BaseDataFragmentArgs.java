/*
 * Carries the arguments of the base-data screen between a Bundle and typed getters, in both
 * directions. fromBundle requires headerTitle and a non-null baseDataBody and fills isDialog and
 * isTab with false when absent; toBundle writes the map back, also defaulting the two flags to
 * false. Builder collects values in its own map, and build copies that map into a new instance
 * through the HashMap constructor. Because the boolean getters unbox, a Builder-made instance that
 * never had setIsDialog or setIsTab called throws from isDialog, isTab, hashCode and toString,
 * though toBundle still succeeds.
 */
package com.evladex.tabletki.catalog_feature.base_data;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BaseDataBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

public class BaseDataFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name, public and read by every method here; after fromBundle it
     * always holds all four keys.
     */
    public final HashMap arguments = new HashMap();

    public BaseDataFragmentArgs() {
    }

    public BaseDataFragmentArgs(HashMap argumentsMap) {
        // putAll copies the entries, so later setter calls on the Builder that supplied
        // argumentsMap do not change this instance; the values themselves are shared, not copied.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static BaseDataFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BaseDataFragmentArgs __result = new BaseDataFragmentArgs();
        // The class loader is set first so the bundle can find the app's BaseDataBodyDomain class
        // when it unparcels the body.
        bundle.setClassLoader(BaseDataFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("headerTitle")) {
            String headerTitle = bundle.getString("headerTitle");
            __result.arguments.put("headerTitle", headerTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("baseDataBody")) {
            if (!Parcelable.class.isAssignableFrom(BaseDataBodyDomain.class)
                    && !Serializable.class.isAssignableFrom(BaseDataBodyDomain.class)) {
                throw new UnsupportedOperationException(BaseDataBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            BaseDataBodyDomain baseDataBody = (BaseDataBodyDomain) bundle.get("baseDataBody");
            if (baseDataBody == null) {
                throw new IllegalArgumentException("Argument \"baseDataBody\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("baseDataBody", baseDataBody);
        } else {
            throw new IllegalArgumentException("Required argument \"baseDataBody\" is missing and does not have an android:defaultValue");
        }
        // Unlike the two keys above, the flags are optional: a missing key stores false, so the
        // getters never unbox null after fromBundle.
        if (bundle.containsKey("isDialog")) {
            boolean isDialog = bundle.getBoolean("isDialog");
            __result.arguments.put("isDialog", isDialog);
        } else {
            __result.arguments.put("isDialog", false);
        }
        if (bundle.containsKey("isTab")) {
            boolean isTab = bundle.getBoolean("isTab");
            __result.arguments.put("isTab", isTab);
        } else {
            __result.arguments.put("isTab", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        // headerTitle and baseDataBody are written only when present, so toBundle on an empty
        // instance yields a Bundle that fromBundle rejects.
        if (arguments.containsKey("headerTitle")) {
            __result.putString("headerTitle", (String) arguments.get("headerTitle"));
        }
        if (arguments.containsKey("baseDataBody")) {
            // The body is stored through a direct Parcelable cast, so this method needs
            // BaseDataBodyDomain to implement Parcelable; a body without it throws
            // ClassCastException here.
            __result.putParcelable("baseDataBody", (Parcelable) arguments.get("baseDataBody"));
        }
        // A missing flag is written as false, as fromBundle defaults it, so a Builder-made
        // instance without setIsTab comes back from fromBundle(toBundle()) with isTab() false.
        __result.putBoolean("isDialog", arguments.containsKey("isDialog") ? (Boolean) arguments.get("isDialog") : false);
        __result.putBoolean("isTab", arguments.containsKey("isTab") ? (Boolean) arguments.get("isTab") : false);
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

    public final boolean isDialog() {
        // Unboxing throws NullPointerException when the key is missing, as in a Builder-made
        // instance built without setIsDialog.
        return (Boolean) arguments.get("isDialog");
    }

    public final boolean isTab() {
        return (Boolean) arguments.get("isTab");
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

        BaseDataFragmentArgs that = (BaseDataFragmentArgs) object;
        // Key presence is compared before each value, so a map lacking isTab never equals one
        // holding isTab=false.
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
        if (arguments.containsKey("isDialog") != that.arguments.containsKey("isDialog")) {
            return false;
        }
        if (isDialog() != that.isDialog()) {
            return false;
        }
        if (arguments.containsKey("isTab") != that.arguments.containsKey("isTab")) {
            return false;
        }
        if (isTab() != that.isTab()) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("AlwaysInlineMethodCall")
    public final int hashCode() {
        int result = 1;
        // Hashes the four values with the multiplier 31; with a null title, body hash h, isDialog
        // false and isTab true the result is (961 + h) * 961 + 1, wrapping silently on int
        // overflow.
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        result = 31 * result + (getBaseDataBody() != null ? getBaseDataBody().hashCode() : 0);
        result = 31 * result + (isDialog() ? 1 : 0);
        result = 31 * result + (isTab() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "BaseDataFragmentArgs{"
                + "headerTitle=" + getHeaderTitle()
                + ", baseDataBody=" + getBaseDataBody()
                + ", isDialog=" + isDialog()
                + ", isTab=" + isTab()
                + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull BaseDataBodyDomain baseDataBody) {
            // headerTitle is seeded with null so the key exists and toBundle writes it, which lets
            // fromBundle accept a bundle from a Builder that never called setHeaderTitle.
            this.arguments.put("headerTitle", null);
            // No null check runs here; a null body would be written by toBundle and then rejected
            // by fromBundle with IllegalArgumentException.
            this.arguments.put("baseDataBody", baseDataBody);
        }

        @NonNull
        public Builder setHeaderTitle(String headerTitle) {
            this.arguments.put("headerTitle", headerTitle);
            return this;
        }

        @NonNull
        public Builder setIsDialog(boolean isDialog) {
            this.arguments.put("isDialog", isDialog);
            return this;
        }

        @NonNull
        public Builder setIsTab(boolean isTab) {
            this.arguments.put("isTab", isTab);
            return this;
        }

        @NonNull
        public BaseDataFragmentArgs build() {
            // Each call copies the builder's current map, so build can be called again after more
            // setter calls without changing instances built earlier.
            return new BaseDataFragmentArgs(arguments);
        }
    }
}
