/*
 * Binding for a placeholder product card layout with no variables and no expressions: the ids of
 * its five skeleton views are registered for mapping, but nothing is ever written to them. Its
 * dirty flag exists only so hasPendingBindings reports the first pass as pending until
 * executeBindings clears it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.evladex.tabletki.profile_feature.R;

public class ItemReservationProductCardBindingImpl extends ItemReservationProductCardBinding {

    // Views that have an id but no binding expression, mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots 1–5 hold the skeleton views and slot 0 is the root, so create asks mapBindings for
        // 6 slots.
        sViewsWithIds.put(R.id.skeleton_image, 1);
        sViewsWithIds.put(R.id.skeleton_product_description, 2);
        sViewsWithIds.put(R.id.skeleton_product_sum, 3);
        sViewsWithIds.put(R.id.skeleton_product_count, 4);
        sViewsWithIds.put(R.id.skeleton_product_price, 5);
    }

    public ItemReservationProductCardBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        boolean variableSet = true;
            // Returns true for every id without storing anything; the layout has no expressions
            // that could read a value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Maps and binds a view inflated from item_reservation_product_card (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemReservationProductCardBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
        ItemReservationProductCardBindingImpl.sViewsWithIds);
        ItemReservationProductCardBindingImpl binding = new ItemReservationProductCardBindingImpl(component,
        view, 0);
        // invalidateAll below then sets the flags to 0x1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag was reset to null after mapping; setRootTag now attaches this binding to
        // it instead.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
