/*
 * Binding for the big empty chips layout, which has no bound views or expressions. The constructor
 * maps only the root, tags it and calls invalidateAll. That sets bit 1 and requests a rebind,
 * after which executeBindings only clears the bit.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public class ItemEmptyChipsBigBindingImpl extends ItemEmptyChipsBigBinding
{

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to write, so a pass only clears the pending bit.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    public long dirtyFlags;

    public ItemEmptyChipsBigBindingImpl(Object bindingComponent, View root) {
        // One slot for the root, with no included layouts and no id table.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 1, null, null));
    }

    private ItemEmptyChipsBigBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The mapped array is not needed; 0 means no observable fields are tracked.
        this(bindingComponent, root, 0);
        setRootTag(root);
        // invalidateAll comes after setup, so the first pass clears the flag.
        invalidateAll();
    }


    public ItemEmptyChipsBigBindingImpl(final Object bindingComponent, final View view, final int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
