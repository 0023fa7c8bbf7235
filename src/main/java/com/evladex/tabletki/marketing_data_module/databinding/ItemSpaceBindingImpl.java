/*
 * Binds a layout whose only mapped view is its root. mapBindings is called with one slot and no id
 * table, so spaceView is the root itself. executeBindings clears the dirty bit set by
 * invalidateAll and does not touch the view.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;

public class ItemSpaceBindingImpl extends ItemSpaceBinding  {

    public long mDirtyFlags;

    public ItemSpaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot and a null id table, so slot 0, the root, is the only view collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemSpaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[0]);
        // spaceView is the root, so this clears the root's tag before setRootTag attaches the
        // binding to it.
        this.spaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemSpaceBindingImpl(Object bindingComponent, View root, View spaceView) {
        super(bindingComponent, root, spaceView);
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
