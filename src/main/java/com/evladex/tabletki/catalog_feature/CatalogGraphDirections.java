/*
 * Builds the navigation action that carries a BaseDataBodyDomain and a header title, for the
 * AndroidX Navigation component. ActionGoToBaseData keeps its values in a raw HashMap keyed by
 * argument name, and getArguments turns that map into a Bundle, writing isDialog as false when the
 * map lacks it. getActionId returns a fixed id, and equals, hashCode and toString read the same
 * three arguments through the getters, so two actions built from equal values compare equal and
 * hash alike.
 */
package com.evladex.tabletki.catalog_feature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.domain.BaseDataBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

public class CatalogGraphDirections {

    public static class ActionGoToBaseData implements NavDirections {
        /**
         * Raw map from argument name to value; it is public, so entries put here from outside also
         * reach getArguments, equals, hashCode and toString.
         */
        public final HashMap arguments = new HashMap();

        /**
         * A null body is rejected with IllegalArgumentException, but a null headerTitle is stored
         * as is and later copied into the Bundle as a null string.
         */
        public ActionGoToBaseData(@NonNull BaseDataBodyDomain baseDataBody, String headerTitle) {
            if (baseDataBody == null) {
                throw new IllegalArgumentException("Argument \"baseDataBody\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("baseDataBody", baseDataBody);
            this.arguments.put("headerTitle", headerTitle);
        }

        @NonNull
        public final BaseDataBodyDomain getBaseDataBody() {
            return (BaseDataBodyDomain) this.arguments.get("baseDataBody");
        }

        public final String getHeaderTitle() {
            return (String) this.arguments.get("headerTitle");
        }

        /**
         * The constructor never stores isDialog, so this returns false unless a caller has put
         * Boolean.TRUE into arguments; Boolean.TRUE.equals(null) gives false instead of throwing.
         */
        public final boolean isDialog() {
            return Boolean.TRUE.equals(this.arguments.get("isDialog"));
        }

        @NonNull
        @Override
        public final Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("baseDataBody")) {
                BaseDataBodyDomain baseDataBody = (BaseDataBodyDomain) this.arguments.get("baseDataBody");
                // The type test depends only on the class, so the same branch runs on every call:
                // a Parcelable type, or a null value, goes in as Parcelable, otherwise as
                // Serializable, and a type with neither makes getArguments throw.
                if (Parcelable.class.isAssignableFrom(BaseDataBodyDomain.class)
                        || baseDataBody == null) {
                    __outBundle.putParcelable("baseDataBody", (Parcelable) Parcelable.class.cast(baseDataBody));
                } else  if (Serializable.class.isAssignableFrom(BaseDataBodyDomain.class)) {
                    __outBundle.putSerializable("baseDataBody", (Serializable) Serializable.class.cast(baseDataBody));
                } else {
                    throw new UnsupportedOperationException(BaseDataBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("isDialog")) {
                // The (boolean) cast unboxes the stored Object, so a non-Boolean value placed in
                // the map throws ClassCastException and a null one throws NullPointerException.
                __outBundle.putBoolean("isDialog", (boolean) this.arguments.get("isDialog"));
            } else {
                __outBundle.putBoolean("isDialog", false);
            }
            // The constructor always stores this key, so it is copied even when the title is null.
            if (this.arguments.containsKey("headerTitle")) {
                __outBundle.putString("headerTitle", (String) this.arguments.get("headerTitle"));
            }
            return __outBundle;
        }

        @Override
        public final int getActionId() {
            // Fixed action id; hashCode and toString include it, while equals relies on the class
            // check, since every instance returns the same id.
            return 2131361871;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionGoToBaseData that = (ActionGoToBaseData) object;
            // Key presence is compared before each value, so a map holding isDialog=false differs
            // from one lacking the key, although isDialog() is false for both.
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
            if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
                return false;
            }
            if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Hashes the three values with the multiplier 31, then the action id; with a null
            // body, false isDialog and a null title the result is ((31 * 31) * 31) * 31 + id =
            // 923521 + id, with int overflow wrapping silently.
            result = 31 * result + (getBaseDataBody() != null ? getBaseDataBody().hashCode() : 0);
            result = 31 * result + (isDialog() ? 1 : 0);
            result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionGoToBaseData(actionId=" + getActionId() + "){"
                    + "baseDataBody=" + getBaseDataBody()
                    + ", isDialog=" + isDialog()
                    + ", headerTitle=" + getHeaderTitle()
                    + "}";
        }
    }
}
