package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.TextView;

/**
 * There are no variables or expressions, so a rebind only clears the dirty flags.
 */
public class ItemFilterShowMoreBindingImpl extends ItemFilterShowMoreBinding  {

    public ItemFilterShowMoreBindingImpl(Object bindingComponent, View root, TextView showMoreText) {
        super(bindingComponent, root, showMoreText);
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
     * Starts at zero, so nothing is pending until invalidateAll sets bit 0x1.
     */
    public long mDirtyFlags;
}
