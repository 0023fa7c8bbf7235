/*
 * Concrete binding for item_fake that holds only a dirty mask. Construction tags the root and
 * calls invalidateAll. executeBindings just clears the mask, so a pass writes nothing to any view.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

public class ItemFakeBindingImpl extends ItemFakeBinding {

    public ItemFakeBindingImpl(Object bindingComponent, View root) {
        // Asks mapBindings for a one-slot array and no id table.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 1, null, null));
    }

    private ItemFakeBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }


    /**
     * Passes localFieldCount through to the base class; the private constructor uses 0.
     */
    public ItemFakeBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns true for the two listed ids and false for any other. A value that is not a String
     * throws ClassCastException at the cast.
     */
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (38 == variableId) {
                String message = (java.lang.String) variable;
            }
            else if (19 == variableId) {
                String stringRes = (java.lang.String) variable;
            }
            else {
                variableSet = false;
            }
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
    // dirty flag
    public long mDirtyFlags;
}
