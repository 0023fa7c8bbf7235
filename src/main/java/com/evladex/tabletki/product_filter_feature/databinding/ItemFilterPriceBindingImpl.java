package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.TextView;

import com.jaygoo.widget.RangeSeekBar;

/**
 * Holds the price row views. With no variables, executeBindings only clears the dirty flags.
 */
public class ItemFilterPriceBindingImpl extends ItemFilterPriceBinding  {

    /**
     * Keys are view ids and values are slots in a bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363410, 1);
        sViewsWithIds.put(2131363409, 2);
        sViewsWithIds.put(2131363378, 3);
        sViewsWithIds.put(2131362962, 4);
    }

    public ItemFilterPriceBindingImpl(Object bindingComponent, View root, RangeSeekBar priceRange,
            TextView minPriceText, TextView maxPriceText, TextView titleText) {
        super(bindingComponent, root, priceRange, minPriceText, maxPriceText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts at zero, so no binding is pending after construction.
     */
    public long mDirtyFlags;
}
