/*
 * Binds the progress dialog layout, which holds no bound variables. Construction maps the
 * progressBar and textView views, tags the root and marks the binding dirty. The rebind that
 * follows only clears mDirtyFlags, which is read and written under the object's lock.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.annotation.Nullable;

public class ProgressDialogBindingImpl extends ProgressDialogBinding  {

    /**
     * Maps the progressBar id to slot 1 and textView to slot 2 of the 3-slot array that
     * mapBindings fills.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.progressBar, 1);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.textView, 2);
    }

    public ProgressDialogBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ProgressDialogBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The mapped array is not passed on; the superclass gets only a local field count of 0, so
        // no observable fields are tracked.
        this(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }


    public ProgressDialogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, a field change never marks the binding dirty.
     */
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
