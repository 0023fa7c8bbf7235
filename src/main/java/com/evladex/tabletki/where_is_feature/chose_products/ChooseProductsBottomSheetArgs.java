/*
 * Carries the bottom sheet's arguments between a Bundle and a typed object, in both directions.
 * fromBundle reads and validates a bundle, while the Builder assembles the same map in code; both
 * end in the arguments map that the getters, toBundle, equals, hashCode and toString read.
 * searchFilter, showPhotoSku and branchId are required, and listingKey defaults to
 * BasketListingKey.UNSPECIFIED. toBundle writes the map back under the same keys, so its output
 * can be fed to fromBundle again.
 */
package com.evladex.tabletki.where_is_feature.chose_products;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.SearchFilter;

import java.io.Serializable;
import java.util.HashMap;

public class ChooseProductsBottomSheetArgs implements NavArgs {
    @SuppressWarnings("unchecked")
    public final HashMap arguments = new HashMap();

    public ChooseProductsBottomSheetArgs() {
    }

    /**
     * Copies the given entries into this instance's own map, so later changes to the source map,
     * such as further Builder calls, do not reach it.
     */
    public ChooseProductsBottomSheetArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChooseProductsBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        ChooseProductsBottomSheetArgs __result = new ChooseProductsBottomSheetArgs();
        // Needed before the get calls below so SearchFilter and BasketListingKey values can be
        // rebuilt from a parceled bundle.
        bundle.setClassLoader(ChooseProductsBottomSheetArgs.class.getClassLoader());
        if (bundle.containsKey("searchFilter")) {
            SearchFilter searchFilter;
            // The type check runs before the null check, so an unsupported type fails with
            // UnsupportedOperationException even when the stored value is null.
            if (Parcelable.class.isAssignableFrom(SearchFilter.class) || Serializable.class.isAssignableFrom(SearchFilter.class)) {
                searchFilter = (SearchFilter) bundle.get("searchFilter");
            } else {
                throw new UnsupportedOperationException(SearchFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (searchFilter == null) {
                throw new IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("searchFilter", searchFilter);
        } else {
            throw new IllegalArgumentException("Required argument \"searchFilter\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("showPhotoSku")) {
            // getBoolean yields false for a value of another type; a missing key has already been
            // ruled out by containsKey.
            boolean showPhotoSku = bundle.getBoolean("showPhotoSku");
            __result.arguments.put("showPhotoSku", showPhotoSku);
        } else {
            throw new IllegalArgumentException("Required argument \"showPhotoSku\" is missing and does not have an android:defaultValue");
        }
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
        if (bundle.containsKey("listingKey")) {
            BasketListingKey listingKey;
            if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || Serializable.class.isAssignableFrom(BasketListingKey.class)) {
                listingKey = (BasketListingKey) bundle.get("listingKey");
            } else {
                throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (listingKey == null) {
                throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("listingKey", listingKey);
        } else {
            // Only listingKey has a default; the three arguments above throw when their key is
            // missing.
            __result.arguments.put("listingKey", BasketListingKey.UNSPECIFIED);
        }
        return __result;
    }

    @NonNull
    public final String getBranchId() {
        return (String) arguments.get("branchId");
    }

    @NonNull
    public final BasketListingKey getListingKey() {
        return (BasketListingKey) arguments.get("listingKey");
    }

    @NonNull
    public final SearchFilter getSearchFilter() {
        return (SearchFilter) arguments.get("searchFilter");
    }

    public final boolean getShowPhotoSku() {
        return (boolean) arguments.get("showPhotoSku");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        // Each key is written only when present in the map; instances from fromBundle or the
        // Builder always have the three required keys.
        Bundle __result = new Bundle();
        if (arguments.containsKey("searchFilter")) {
            SearchFilter searchFilter = (SearchFilter) arguments.get("searchFilter");
            // Parcelable is tried first and wins when the type is both; a null value also takes
            // this branch, since casting null succeeds and putParcelable accepts null.
            if (Parcelable.class.isAssignableFrom(SearchFilter.class) || searchFilter == null) {
                __result.putParcelable("searchFilter", (Parcelable) Parcelable.class.cast(searchFilter));
            } else if (Serializable.class.isAssignableFrom(SearchFilter.class)) {
                __result.putSerializable("searchFilter", (Serializable) Serializable.class.cast(searchFilter));
            } else {
                throw new UnsupportedOperationException(SearchFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("showPhotoSku")) {
            boolean showPhotoSku = (boolean) arguments.get("showPhotoSku");
            __result.putBoolean("showPhotoSku", showPhotoSku);
        }
        if (arguments.containsKey("branchId")) {
            String branchId = (String) arguments.get("branchId");
            // With the non-null branchId that fromBundle and the Builder guarantee, a round trip
            // through fromBundle passes its null check.
            __result.putString("branchId", branchId);
        }
        if (arguments.containsKey("listingKey")) {
            BasketListingKey listingKey = (BasketListingKey) arguments.get("listingKey");
            if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || listingKey == null) {
                __result.putParcelable("listingKey", (Parcelable) Parcelable.class.cast(listingKey));
            } else if (Serializable.class.isAssignableFrom(BasketListingKey.class)) {
                __result.putSerializable("listingKey", (Serializable) Serializable.class.cast(listingKey));
            } else {
                throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing listingKey is still written as UNSPECIFIED through putSerializable, which
            // compiles only if BasketListingKey is Serializable; fromBundle reads the same default
            // for an absent key, so the value after a round trip matches.
            __result.putSerializable("listingKey", BasketListingKey.UNSPECIFIED);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ChooseProductsBottomSheetArgs that = (ChooseProductsBottomSheetArgs) object;
        // Same two-step pattern for each argument: key presence, then a null-aware value
        // comparison; showPhotoSku is compared as a primitive.
        if (arguments.containsKey("searchFilter") != that.arguments.containsKey("searchFilter")) {
            return false;
        }
        if (getSearchFilter() != null ? !getSearchFilter().equals(that.getSearchFilter()) : that.getSearchFilter() != null) {
            return false;
        }
        if (arguments.containsKey("showPhotoSku") != that.arguments.containsKey("showPhotoSku")) {
            return false;
        }
        if (getShowPhotoSku() != that.getShowPhotoSku()) {
            return false;
        }
        if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
            return false;
        }
        if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
            return false;
        }
        if (arguments.containsKey("listingKey") != that.arguments.containsKey("listingKey")) {
            return false;
        }
        if (getListingKey() != null ? !getListingKey().equals(that.getListingKey()) : that.getListingKey() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        result = 31 * result + (getSearchFilter() != null ? getSearchFilter().hashCode() : 0);
        // Booleans add 1 or 0; with every object hash 0 and showPhotoSku true the steps give 31,
        // then 31 * 31 + 1 = 962, then 29822, then 924482.
        result = 31 * result + (getShowPhotoSku() ? 1 : 0);
        result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
        result = 31 * result + (getListingKey() != null ? getListingKey().hashCode() : 0);
        return result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final String toString() {
        return "ChooseProductsBottomSheetArgs{"
                + "searchFilter=" + getSearchFilter()
                + ", showPhotoSku=" + getShowPhotoSku()
                + ", branchId=" + getBranchId()
                + ", listingKey=" + getListingKey()
                + "}";
    }

    /**
     * Holds the required arguments, and listingKey when setListingKey is called.
     */
    @SuppressWarnings("unchecked")
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull SearchFilter searchFilter, boolean showPhotoSku, @NonNull String branchId) {
            if (searchFilter == null) {
                throw new IllegalArgumentException("Argument \"searchFilter\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("searchFilter", searchFilter);
            this.arguments.put("showPhotoSku", showPhotoSku);
            // Reached after searchFilter and showPhotoSku are already stored; the throw abandons
            // the half-built Builder.
            if (branchId == null) {
                throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("branchId", branchId);
        }

        /**
         * Returns this Builder so calls chain, and a second call replaces the earlier key; without
         * any call the built instance has no listingKey entry, and toBundle writes UNSPECIFIED in
         * its place.
         */
        @NonNull
        public Builder setListingKey(@NonNull BasketListingKey listingKey) {
            if (listingKey == null) {
                throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("listingKey", listingKey);
            return this;
        }

        /**
         * Each build call makes a new instance holding a copy of the current entries, so one
         * Builder can produce several independent argument objects.
         */
        @NonNull
        public ChooseProductsBottomSheetArgs build() {
            return new ChooseProductsBottomSheetArgs(arguments);
        }
    }
}
