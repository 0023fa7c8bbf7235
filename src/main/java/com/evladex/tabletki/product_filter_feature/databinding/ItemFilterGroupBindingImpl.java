package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.base.custom_views.ClearFocusEditText;

/**
 * There are no variables or expressions, so executeBindings has nothing to apply and only clears
 * the dirty flags.
 */
public class ItemFilterGroupBindingImpl extends ItemFilterGroupBinding  {

    /**
     * Keys are view ids and values are slots in a bindings array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363503, 1);
        sViewsWithIds.put(2131363203, 2);
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363272, 4);
        sViewsWithIds.put(2131362534, 5);
        sViewsWithIds.put(2131362242, 6);
        sViewsWithIds.put(2131362392, 7);
        sViewsWithIds.put(2131362620, 8);
    }

    public ItemFilterGroupBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            ClearFocusEditText searchInput, ImageView leftIcon, ImageView rightIcon, ConstraintLayout container,
            TextView titleText, TextView subtitleText, View divider) {
        super(bindingComponent, root, rootLayout, searchInput, leftIcon, rightIcon, container, titleText,
            subtitleText, divider);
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
        // Every variable id is accepted and ignored, since this layout declares none.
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
     * Starts at zero, so hasPendingBindings is false until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;
}
