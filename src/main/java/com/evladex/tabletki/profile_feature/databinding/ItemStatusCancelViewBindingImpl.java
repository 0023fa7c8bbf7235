/*
 * Concrete binding for item_status_cancel_view, a layout with no variables or observable fields.
 * create maps the inflated tree into three slots, builds the binding with zero local fields,
 * clears the root's binding tag and attaches the binding to the root. The dirty bit it then raises
 * is cleared by executeBindings without touching any view.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

public class ItemStatusCancelViewBindingImpl extends ItemStatusCancelViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two views with ids fill slots 1 and 2, and slot 0 is the ConstraintLayout root, which
        // gives the count of 3 passed to mapBindings.
        sViewsWithIds.put(2131362652, 1);
        sViewsWithIds.put(2131363471, 2);
    }

    public long mDirtyFlags;

    public ItemStatusCancelViewBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
     * Maps and binds a view inflated from item_status_cancel_view (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemStatusCancelViewBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
        ItemStatusCancelViewBindingImpl.sViewsWithIds);
        ItemStatusCancelViewBindingImpl binding = new ItemStatusCancelViewBindingImpl(component, view, 0);
        // Starting at -1L and then calling invalidateAll leaves exactly bit 0x1 set, so
        // hasPendingBindings reports true until the first executeBindings.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
