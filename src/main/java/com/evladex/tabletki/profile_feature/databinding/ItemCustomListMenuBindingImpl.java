/*
 * Concrete binding for item_custom_list_menu. create maps three slots, keeps the text view from
 * slot 1 as a field, clears the ConstraintLayout root's binding tag and schedules a first pass.
 * With no variables or observables, a pass only clears the dirty bit.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemCustomListMenuBindingImpl extends ItemCustomListMenuBinding  {

    /**
     * View ids for slots 1 and 2; slot 0 is the tagged root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131362606, 2);
    }

    public ItemCustomListMenuBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit stands for a full rebind.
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;

    /**
     * Maps and binds a view inflated from item_custom_list_menu (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemCustomListMenuBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
        ItemCustomListMenuBindingImpl.sViewsWithIds);
        ItemCustomListMenuBindingImpl binding = new ItemCustomListMenuBindingImpl(component, view,
        (TextView) bindings[1]);
        // All bits stay set until invalidateAll below replaces them with 0x1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
