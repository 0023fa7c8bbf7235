/*
 * Carries a required ComparePharmacyDomain array and a required showCompareBtn flag between a
 * Bundle and a map keyed by argument name. fromBundle checks both keys and rebuilds the array with
 * its element type, and toBundle writes back whichever keys the map holds. Builder rejects a null
 * array and fills a map that the copying constructor takes over. The getters, equals, hashCode and
 * toString all read through that map.
 */
package com.evladex.tabletki.where_is_feature.compare_prices;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ComparePharmacyDomain;

import java.util.Arrays;
import java.util.HashMap;

public class AddedToCompareBottomSheetArgs implements NavArgs {

    public final HashMap arguments = new HashMap();

    public AddedToCompareBottomSheetArgs() {
    }

    public AddedToCompareBottomSheetArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static AddedToCompareBottomSheetArgs fromBundle(@NonNull Bundle bundle) {
        AddedToCompareBottomSheetArgs __result = new AddedToCompareBottomSheetArgs();
        if (GeneratedCodeSteps.hasArgument(AddedToCompareBottomSheetArgs.class, bundle, "pharmacies")) {
            ComparePharmacyDomain[] pharmacies;
            // The Bundle returns a Parcelable[], so its elements are copied into a new
            // ComparePharmacyDomain[] rather than cast. System.arraycopy throws
            // ArrayStoreException if any element is some other Parcelable.
            Parcelable[] __array = bundle.getParcelableArray("pharmacies");
            if (__array != null) {
                pharmacies = new ComparePharmacyDomain[__array.length];
                System.arraycopy(__array, 0, pharmacies, 0, __array.length);
            } else {
                pharmacies = null;
            }
            // A null array under the key is refused just like a missing argument, so args read
            // from a Bundle always hold an array, which may be empty.
            if (pharmacies == null) {
                throw new IllegalArgumentException("Argument \"pharmacies\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pharmacies", pharmacies);
        } else {
            throw new IllegalArgumentException("Required argument \"pharmacies\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("showCompareBtn")) {
            GeneratedCodeSteps.putBooleanArgument(bundle, "showCompareBtn", __result.arguments, "showCompareBtn");
        } else {
            throw new IllegalArgumentException("Required argument \"showCompareBtn\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public final ComparePharmacyDomain[] getPharmacies() {
        return (ComparePharmacyDomain[]) arguments.get("pharmacies");
    }

    /**
     * Unboxes the stored Boolean, so a map with no showCompareBtn entry throws
     * NullPointerException here and in every method that calls this.
     */
    @SuppressWarnings("unchecked")
    public final boolean getShowCompareBtn() {
        return (boolean) arguments.get("showCompareBtn");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("pharmacies")) {
            ComparePharmacyDomain[] pharmacies = (ComparePharmacyDomain[]) arguments.get("pharmacies");
            __result.putParcelableArray("pharmacies", pharmacies);
        }
        if (arguments.containsKey("showCompareBtn")) {
            boolean showCompareBtn;
            showCompareBtn = (boolean) arguments.get("showCompareBtn");
            __result.putBoolean("showCompareBtn", showCompareBtn);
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
        AddedToCompareBottomSheetArgs that = (AddedToCompareBottomSheetArgs) object;
        if (arguments.containsKey("pharmacies") != that.arguments.containsKey("pharmacies")) {
            return false;
        }
        // Arrays.equals compares elements in order, so two args holding different array objects
        // with equal pharmacies are equal; hashCode uses Arrays.hashCode to match.
        if (!Arrays.equals(getPharmacies(), that.getPharmacies())) {
            return false;
        }
        if (arguments.containsKey("showCompareBtn") != that.arguments.containsKey("showCompareBtn")) {
            return false;
        }
        if (getShowCompareBtn() != that.getShowCompareBtn()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // For an empty array, Arrays.hashCode gives 1, so with showCompareBtn false the result is
        // 31 * (31 * 1 + 1) + 0 = 992.
        result = 31 * result + Arrays.hashCode(getPharmacies());
        result = 31 * result + (getShowCompareBtn() ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // Concatenating an array prints its type and identity hash, not the pharmacies it holds.
        return "AddedToCompareBottomSheetArgs{"
                + "pharmacies=" + getPharmacies()
                + ", showCompareBtn=" + getShowCompareBtn()
                + "}";
    }

    public static final class Builder {

        public final HashMap arguments = new HashMap();

        public Builder(@NonNull ComparePharmacyDomain[] pharmacies, boolean showCompareBtn) {
            // A null array is refused when the builder is created, so build() always gets an
            // array.
            if (pharmacies == null) {
                throw new IllegalArgumentException("Argument \"pharmacies\" is marked as non-null but was passed a null value.");
            }
            arguments.put("pharmacies", pharmacies);
            arguments.put("showCompareBtn", showCompareBtn);
        }

        @NonNull
        public AddedToCompareBottomSheetArgs build() {
            return new AddedToCompareBottomSheetArgs(arguments);
        }
    }
}
