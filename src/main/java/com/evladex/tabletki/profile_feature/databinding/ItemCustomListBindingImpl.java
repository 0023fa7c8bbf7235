/*
 * Concrete binding for item_custom_list with no variables or expressions. create maps three slots,
 * takes the text view from slot 1 and the check box from slot 2, clears the root's binding tag and
 * marks the binding dirty. A binding pass only clears the dirty bit.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

public class ItemCustomListBindingImpl extends ItemCustomListBinding  {

    /**
     * View ids for slots 1 and 2; the root in slot 0 is found through its tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131362183, 2);
    }

    public ItemCustomListBindingImpl(Object bindingComponent, View root, CheckBox checkBox, TextView textView) {
        super(bindingComponent, root, checkBox, textView);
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
        // No observables are registered, so this reports no change for any input.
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
     * Maps and binds a view inflated from item_custom_list (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemCustomListBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
        ItemCustomListBindingImpl.sViewsWithIds);
        ItemCustomListBindingImpl binding = new ItemCustomListBindingImpl(component, view,
        (CheckBox) bindings[2], (TextView) bindings[1]);
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        // Sets the dirty bit and schedules the first pass, which has nothing to write.
        binding.invalidateAll();
        return binding;
    }
}
