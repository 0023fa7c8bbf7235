/*
 * Wraps a one-view link row that has nothing to bind. executeBindings only clears the pending
 * flag, so titleView keeps whatever text and listener callers put on it.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * No variables: the adapter writes the text and the click listener itself.
 */
public class ItemGroupLinkBindingImpl extends ItemGroupLinkBinding {

    public long mDirtyFlags;

    public ItemGroupLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There is one slot and no id map: the root itself is the title view, found by its binding
        // tag, which the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemGroupLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Only one bit is used here, so a single executeBindings pass makes hasPendingBindings
            // false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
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
}
