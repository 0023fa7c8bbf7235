/*
 * Holds the four navigation arguments of the about-shop dialog (branchId, distance, fromKey and
 * branch) in one untyped map keyed by argument name. fromBundle reads them from an Android Bundle
 * and toBundle writes them back under the same keys. The nested Builder either copies an existing
 * instance's map or starts one from the two required strings, then lets callers replace values
 * before build hands the map to the private copying constructor. Both constructors are private, so
 * every instance is filled through fromBundle or Builder.build. equals, hashCode and toString all
 * go through the getters, so they work on the stored values.
 */
package com.evladex.tabletki.where_is_feature.about_shop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BranchInfoDomain;

import java.io.Serializable;
import java.util.HashMap;

public class AboutShopDialogArgs implements NavArgs {
    /**
     * Keys are the argument names; "branchId", "distance" and "fromKey" hold Strings, and "branch"
     * holds a BranchInfoDomain or null. The map is raw, so each getter casts on the way out.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which then puts all four keys, either read or defaulted.
     */
    private AboutShopDialogArgs() {
    }

    @SuppressWarnings("unchecked")
    private AboutShopDialogArgs(HashMap argumentsMap) {
        // Copies the builder's entries into this instance's own map, so later setter calls on the
        // same Builder do not change an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AboutShopDialogArgs fromBundle(@NonNull Bundle bundle) {
        AboutShopDialogArgs __result = new AboutShopDialogArgs();
        // Gives the Bundle a class loader that knows the app's classes, so a parcelled
        // BranchInfoDomain under "branch" can be recreated when it is read below.
        bundle.setClassLoader(AboutShopDialogArgs.class.getClassLoader());
        // branchId and distance are required: a missing key and a key holding null both throw
        // IllegalArgumentException here, so a bad Bundle fails at parse time rather than later in
        // a getter.
        if (bundle.containsKey("branchId")) {
            String branchId;
            branchId = bundle.getString("branchId");
            if (branchId == null) {
                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("branchId", branchId);
        } else {
            throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("distance")) {
            String distance;
            distance = bundle.getString("distance");
            if (distance == null) {
                throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("distance", distance);
        } else {
            throw new IllegalArgumentException("Required argument \"distance\" is missing and does not have an android:defaultValue");
        }
        // fromKey is optional and defaults to "" when the key is absent, but a key that is present
        // with a null value still throws.
        if (bundle.containsKey("fromKey")) {
            String fromKey;
            fromKey = bundle.getString("fromKey");
            if (fromKey == null) {
                throw new IllegalArgumentException("Argument \"fromKey\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("fromKey", fromKey);
        } else {
            __result.arguments.put("fromKey", "");
        }
        if (bundle.containsKey("branch")) {
            BranchInfoDomain branch;
            // The test is on the class, not on the stored value, so it gives the same answer on
            // every call; when it passes, whatever object sits under "branch" is cast, and an
            // object of another type fails with ClassCastException.
            if (Parcelable.class.isAssignableFrom(BranchInfoDomain.class) || Serializable.class.isAssignableFrom(BranchInfoDomain.class)) {
                branch = (BranchInfoDomain) bundle.get("branch");
            } else {
                throw new UnsupportedOperationException(BranchInfoDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("branch", branch);
        } else {
            // An absent branch is stored as an explicit null, so the "branch" key is always
            // present in a parsed instance.
            __result.arguments.put("branch", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBranchId() {
        return (String) arguments.get("branchId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDistance() {
        return (String) arguments.get("distance");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFromKey() {
        return (String) arguments.get("fromKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public BranchInfoDomain getBranch() {
        return (BranchInfoDomain) arguments.get("branch");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("branchId")) {
            String branchId = (String) arguments.get("branchId");
            __result.putString("branchId", branchId);
        }
        if (arguments.containsKey("distance")) {
            String distance = (String) arguments.get("distance");
            __result.putString("distance", distance);
        }
        if (arguments.containsKey("fromKey")) {
            String fromKey = (String) arguments.get("fromKey");
            __result.putString("fromKey", fromKey);
        } else {
            // A missing fromKey is written as "", the same default that fromBundle applies.
            __result.putString("fromKey", "");
        }
        if (arguments.containsKey("branch")) {
            BranchInfoDomain branch = (BranchInfoDomain) arguments.get("branch");
            // A null branch always takes this path, because putParcelable accepts null; a non-null
            // value is stored as Parcelable when the class implements it and as Serializable
            // otherwise.
            if (Parcelable.class.isAssignableFrom(BranchInfoDomain.class) || branch == null) {
                __result.putParcelable("branch", (Parcelable) Parcelable.class.cast(branch));
            } else if (Serializable.class.isAssignableFrom(BranchInfoDomain.class)) {
                __result.putSerializable("branch", (Serializable) Serializable.class.cast(branch));
            } else {
                throw new UnsupportedOperationException(BranchInfoDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent branch is still written as null under "branch", so fromBundle finds the
            // key and reads null.
            __result.putSerializable("branch", null);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        AboutShopDialogArgs that = (AboutShopDialogArgs) object;
        // Each argument is compared first by whether its key is present and then by value with a
        // null-safe equals, in the same order that hashCode folds them.
        if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
            return false;
        }
        if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
            return false;
        }
        if (arguments.containsKey("distance") != that.arguments.containsKey("distance")) {
            return false;
        }
        if (getDistance() != null ? !getDistance().equals(that.getDistance()) : that.getDistance() != null) {
            return false;
        }
        if (arguments.containsKey("fromKey") != that.arguments.containsKey("fromKey")) {
            return false;
        }
        if (getFromKey() != null ? !getFromKey().equals(that.getFromKey()) : that.getFromKey() != null) {
            return false;
        }
        if (arguments.containsKey("branch") != that.arguments.containsKey("branch")) {
            return false;
        }
        if (getBranch() != null ? !getBranch().equals(that.getBranch()) : that.getBranch() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four values with multiplier 31 and uses 0 for null. For example, if branchId
        // hashes to 97 and the other three hash to 0, the result goes 31+97=128, then 3968, then
        // 123008, then 3813248.
        int result = 1;
        result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
        result = 31 * result + (getDistance() != null ? getDistance().hashCode() : 0);
        result = 31 * result + (getFromKey() != null ? getFromKey().hashCode() : 0);
        result = 31 * result + (getBranch() != null ? getBranch().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AboutShopDialogArgs{"
                + "branchId=" + getBranchId()
                + ", distance=" + getDistance()
                + ", fromKey=" + getFromKey()
                + ", branch=" + getBranch()
                + "}";
    }

    /**
     * Accumulates pending arguments in its own map; because build copies that map, one Builder can
     * produce several independent instances.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of the original, including the fromKey and branch values that
         * fromBundle defaulted.
         */
        public Builder(@NonNull AboutShopDialogArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Takes the two required arguments up front. fromKey and branch stay absent from the map
         * until their setters run, and toBundle then writes "" and null for them.
         */
        public Builder(@NonNull String branchId, @NonNull String distance) {
            if (branchId == null) {
                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("branchId", branchId);
            if (distance == null) {
                throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("distance", distance);
        }

        @NonNull
        public AboutShopDialogArgs build() {
            AboutShopDialogArgs result = new AboutShopDialogArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setBranchId(@NonNull String branchId) {
            if (branchId == null) {
                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("branchId", branchId);
            return this;
        }

        @NonNull
        public Builder setDistance(@NonNull String distance) {
            if (distance == null) {
                throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("distance", distance);
            return this;
        }

        @NonNull
        public Builder setFromKey(@NonNull String fromKey) {
            if (fromKey == null) {
                throw new IllegalArgumentException("Argument \"fromKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("fromKey", fromKey);
            return this;
        }

        @NonNull
        public Builder setBranch(@Nullable BranchInfoDomain branch) {
            this.arguments.put("branch", branch);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getBranchId() {
            return (String) arguments.get("branchId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getDistance() {
            return (String) arguments.get("distance");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getFromKey() {
            return (String) arguments.get("fromKey");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public BranchInfoDomain getBranch() {
            return (BranchInfoDomain) arguments.get("branch");
        }
    }
}
