/*
 * Binds the tab_layout_icon layout, which has no bound variables. Construction maps the linear and
 * icon views, tags the root and marks the binding dirty, and the scheduled rebind then only clears
 * mDirtyFlags.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.Nullable;

public class TabLayoutIconBindingImpl extends TabLayoutIconBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the 3-slot array that mapBindings fills go to the linear and icon ids.
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.linear, 1);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.icon, 2);
    }

    public TabLayoutIconBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TabLayoutIconBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, 0);
        // The root is tagged before invalidateAll, so the binding is tied to its view before a
        // rebind is requested.
        setRootTag(root);
        invalidateAll();
    }


    public TabLayoutIconBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        // Setting 0x1 under the lock makes hasPendingBindings report true until executeBindings
        // clears it.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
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
    // dirty flag
    public long mDirtyFlags;
}
