/*
 * Binds a layout with no variables. mapBindings gathers the root and two views found by id into a
 * slot array, and only the root is used, to clear its tag and attach this binding. A single dirty
 * bit is set by invalidateAll and cleared by executeBindings, and no view is written during a
 * rebind.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.evladex.tabletki.marketing_data_module.R;

public class ItemSimpleImageSkeletonBindingImpl extends ItemSimpleImageSkeletonBinding  {

    /**
     * Maps view ids to slots in the array that mapBindings builds. Slot 0 is the root, so ids
     * start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.simpleImageView, 1);
        sViewsWithIds.put(R.id.titleView, 2);
    }

    public long mDirtyFlags;

    public ItemSimpleImageSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two ids above. The views at slots 1 and 2 are found but
        // are not kept in any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemSimpleImageSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemSimpleImageSkeletonBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
