/*
 * Binding for the reservation skeleton layout, whose root is a ShimmerLayout and which has no
 * variables or observable fields, so its state is a single dirty bit. create maps the inflated
 * view tree once, passes the root to the base constructor, clears the root's binding tag and
 * attaches the binding to the root. invalidateAll then sets the bit and requests a rebind, and
 * executeBindings only clears it because there is nothing to write to the views.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemReservationSkeletonBindingImpl extends ItemReservationSkeletonBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slots 1 to 9 are filled this way
     * and slot 0 is the root, which is why create asks mapBindings for 10 slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362993, 1);
        sViewsWithIds.put(2131363375, 2);
        sViewsWithIds.put(2131363283, 3);
        sViewsWithIds.put(2131362610, 4);
        sViewsWithIds.put(2131363431, 5);
        sViewsWithIds.put(2131363460, 6);
        sViewsWithIds.put(2131363446, 7);
        sViewsWithIds.put(2131363447, 8);
        sViewsWithIds.put(2131363408, 9);
    }

    public long mDirtyFlags;

    public ItemReservationSkeletonBindingImpl(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, shimmerLayout);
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
        // There are no variables here, so every id is reported as accepted and nothing is stored.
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

    /**
     * Maps and binds a view inflated from item_reservation_skeleton (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemReservationSkeletonBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
        ItemReservationSkeletonBindingImpl.sViewsWithIds);
        ItemReservationSkeletonBindingImpl binding = new ItemReservationSkeletonBindingImpl(component,
        view, (ShimmerLayout) bindings[0]);
        binding.mDirtyFlags = -1L;
        binding.shimmerLayout.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
