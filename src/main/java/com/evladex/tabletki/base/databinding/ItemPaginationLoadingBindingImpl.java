/*
 * Concrete binding for the pagination loading row with no variables. It maps two view slots
 * without an id table, schedules one pass on construction, and in executeBindings only clears the
 * pending bit.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public class ItemPaginationLoadingBindingImpl extends ItemPaginationLoadingBinding {

    public long mDirtyFlags;

    public ItemPaginationLoadingBindingImpl(Object bindingComponent, View root) {
        // Maps two slots with a null id table, since no view in this layout is addressed by id.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, null));
    }

    private ItemPaginationLoadingBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields to the parent.
        this(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }


    public ItemPaginationLoadingBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; executeBindings clears it and writes nothing.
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
            // Clearing the bit is what makes hasPendingBindings return false after the pass.
            mDirtyFlags = 0;
        }
    }
}
