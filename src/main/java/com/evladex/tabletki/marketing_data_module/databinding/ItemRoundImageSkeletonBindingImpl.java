/*
 * Maps the round image skeleton layout, clears its root tag and keeps a single dirty bit. With no
 * variables, each pass only clears that bit.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

public class ItemRoundImageSkeletonBindingImpl extends ItemRoundImageSkeletonBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numeric id maps to slot 1; slot 0 is the root.
        sViewsWithIds.put(2131362169, 1);
    }

    public long mDirtyFlags;

    public ItemRoundImageSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the id-mapped view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRoundImageSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered.
        super(bindingComponent, root
                , 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules a pass; the marketing skeleton also calls invalidateAll and
        // executeBindingsOn on this binding.
        invalidateAll();
    }

    public ItemRoundImageSkeletonBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any id and returns true without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the bit is the whole pass and
            // hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
