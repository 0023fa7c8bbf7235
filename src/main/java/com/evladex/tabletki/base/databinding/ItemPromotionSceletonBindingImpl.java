/*
 * Concrete skeleton binding with no variables. It maps two slots, passes slot 0 as the
 * ShimmerLayout, schedules one pass on construction, and in executeBindings only clears the
 * pending bit.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemPromotionSceletonBindingImpl extends ItemPromotionSceletonBinding {

    public long mDirtyFlags;

    public ItemPromotionSceletonBindingImpl(Object bindingComponent, View root) {
        // Maps two slots with no id table. Slot 0 is the root, which the private constructor casts
        // to ShimmerLayout, so the layout's root must be a ShimmerLayout or the cast fails.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, null));
    }

    private ItemPromotionSceletonBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ShimmerLayout) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }


    public ItemPromotionSceletonBindingImpl(Object bindingComponent, View root, ShimmerLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; no view is written when it is processed.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bit ends the pass, so hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
