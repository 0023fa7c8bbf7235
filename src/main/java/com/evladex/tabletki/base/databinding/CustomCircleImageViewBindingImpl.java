/*
 * Concrete binding for the circle image layout. It binds no variables, so its dirty-flag
 * bookkeeping only records a full-rebind request and then clears it.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public class CustomCircleImageViewBindingImpl extends CustomCircleImageViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362613, 1);
    }

    public CustomCircleImageViewBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CustomCircleImageViewBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Delegates with a local field count of 0, so no observables are registered.
        this(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }


    public CustomCircleImageViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Returns true for every variable id, so callers see each variable as consumed even
            // though none is stored.
            return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending bits; there are no views or values to update, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
