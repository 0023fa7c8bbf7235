/*
 * Holds two navigation arguments in a HashMap keyed by name: an ItemGroup array under "dataList"
 * and an int under "fragmentIndex". fromBundle requires both keys and a non-null array, and
 * Builder applies the same array rule. toBundle writes whichever keys the map holds into a new
 * Bundle. The index is stored boxed as an Integer and unboxed by its getter, which equals,
 * hashCode and toString all call.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.base.recycler_view.models.ItemGroup;

import java.util.HashMap;

public class ViewPagerFragmentArgs implements NavArgs {
    @NonNull
    @SuppressWarnings("unchecked") public static ViewPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ViewPagerFragmentArgs __result = new ViewPagerFragmentArgs();
        if (GeneratedCodeSteps.hasArgument(ViewPagerFragmentArgs.class, bundle, "dataList")) {
            // A Parcelable[] cannot be cast to ItemGroup[], so its elements are copied into a new
            // array. System.arraycopy throws ArrayStoreException if any element is not an
            // ItemGroup.
            Parcelable[] __array = bundle.getParcelableArray("dataList");
            ItemGroup[] dataList = null;
            if (__array != null) {
                dataList = new ItemGroup[__array.length];
                System.arraycopy(__array, 0, dataList, 0, __array.length);
            }
            // The array is null when the key maps to null or to a value that is not a Parcelable
            // array.
            if (dataList == null) {
                throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("dataList", dataList);
        } else {
            throw new IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("fragmentIndex")) {
            // The key is known to exist here, so getInt's fallback of 0 appears only when the
            // stored value is not an int.
            Integer fragmentIndex = bundle.getInt("fragmentIndex");
            __result.arguments.put("fragmentIndex", fragmentIndex);
        } else {
            throw new IllegalArgumentException("Required argument \"fragmentIndex\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Raw map keyed by argument name. Its contents can be changed by any caller, and the getters
     * cast on read.
     */
    public final HashMap arguments;

    public ViewPagerFragmentArgs() {
        this.arguments = new HashMap();
    }

    public ViewPagerFragmentArgs(HashMap __argumentsMap) {
        this.arguments = new HashMap(__argumentsMap);
    }

    @SuppressWarnings("unchecked") public final @NonNull ItemGroup[] getDataList() {
        return (ItemGroup[]) arguments.get("dataList");
    }

    /**
     * Call only on a filled instance: with no "fragmentIndex" entry, the unboxing throws
     * NullPointerException.
     */
    @SuppressWarnings("unchecked") public final int getFragmentIndex() {
        return (Integer) arguments.get("fragmentIndex");
    }

    @SuppressWarnings("unchecked") public final Bundle toBundle() {
        Bundle __outBundle = new Bundle();
        if (arguments.containsKey("dataList")) {
            ItemGroup[] dataList = (ItemGroup[]) arguments.get("dataList");
            // The array is stored by reference, not copied.
            __outBundle.putParcelableArray("dataList", dataList);
        }
        if (arguments.containsKey("fragmentIndex")) {
            int fragmentIndex = (Integer) arguments.get("fragmentIndex");
            __outBundle.putInt("fragmentIndex", fragmentIndex);
        }
        return __outBundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ViewPagerFragmentArgs that = (ViewPagerFragmentArgs) object;
        if (arguments.containsKey("dataList") != that.arguments.containsKey("dataList")) {
            return false;
        }
        // Arrays.equals compares element by element, so two separate arrays with equal items
        // match.
        if (!java.util.Arrays.equals(getDataList(), that.getDataList())) {
            return false;
        }
        if (arguments.containsKey("fragmentIndex") != that.arguments.containsKey("fragmentIndex")) {
            return false;
        }
        if (getFragmentIndex() != that.getFragmentIndex()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: an empty array hashes to 1, giving 31 + 1 = 32; with fragmentIndex 2 the result
        // is 31 × 32 + 2 = 994.
        result = 31 * result + java.util.Arrays.hashCode(getDataList());
        result = 31 * result + getFragmentIndex();
        return result;
    }

    @Override
    public final String toString() {
        // The array prints through Object.toString, showing type and identity hash rather than its
        // elements.
        return "ViewPagerFragmentArgs{"
            + "dataList=" + getDataList()
            + ", fragmentIndex=" + getFragmentIndex()
        + "}";
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        /**
         * The int is autoboxed when stored, so it can never be null here.
         */
        public Builder(@NonNull ItemGroup[] dataList, int fragmentIndex) {
            if (dataList == null) {
                throw new IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("dataList", dataList);
            this.arguments.put("fragmentIndex", fragmentIndex);
        }

        @NonNull
        public ViewPagerFragmentArgs build() {
            // Copies the map, so later builds stay independent of each other.
            return new ViewPagerFragmentArgs(arguments);
        }
    }
}
