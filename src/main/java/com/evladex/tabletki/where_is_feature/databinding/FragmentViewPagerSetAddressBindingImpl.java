/*
 * Binding for the address page with nothing to bind: construction finds the RecyclerView by its
 * id, and the dirty bit only records a pending invalidateAll.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentViewPagerSetAddressBindingImpl extends FragmentViewPagerSetAddressBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The RecyclerView's id maps to slot 1; slot 0 is the view whose tag the constructor
        // clears.
        sViewsWithIds.put(2131363000, 1);
    }

    @Override
    public final void executeBindings() {
        // Only clears the bit, because no view depends on data.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and the value is dropped.
        return true;
    }

    public FragmentViewPagerSetAddressBindingImpl(Object bindingComponent, View root, RecyclerView addressList) {
        super(bindingComponent, root, addressList);
    }

    public FragmentViewPagerSetAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps two slots; the private constructor then passes slot 1 on, clears slot 0's tag, ties
        // the binding to the root and schedules a first pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentViewPagerSetAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RecyclerView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
