/*
 * Concrete binding for the "show all products in this series" item with no variables. It maps two
 * slots, passes slot 0 as the card, schedules one pass on construction, and in executeBindings
 * only clears the pending bit.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.cardview.widget.CardView;

public class ItemShowAllProductInThisSeriesBindingImpl extends ItemShowAllProductInThisSeriesBinding {

    public long mDirtyFlags;

    public ItemShowAllProductInThisSeriesBindingImpl(Object bindingComponent, View root) {
        // Maps two slots with no id table. Slot 0 is the root, which the private constructor casts
        // to CardView, so the layout's root must be a CardView.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, null));
    }

    private ItemShowAllProductInThisSeriesBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CardView) bindings[0]);
        setRootTag(root);
        invalidateAll();
    }


    public ItemShowAllProductInThisSeriesBindingImpl(Object bindingComponent, View root, CardView cardView) {
        super(bindingComponent, root, cardView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit that executeBindings clears.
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
        synchronized(this) {
            // There are no view writes to make; resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
