/*
 * Binding for a check box row with nothing to bind: create locates the CheckBox, and invalidateAll
 * only marks a pending pass that executeBindings clears.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

public class ItemCheckboxShoppingListBindingImpl extends ItemCheckboxShoppingListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Stays 0 until invalidateAll sets bit 1; hasPendingBindings reports this bit.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362183, 1);
    }

    @Override
    public final void executeBindings() {
        // No data reaches the row, so a pass only clears the bit.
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
        // Nothing is registered, so no change is ever handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id counts as set, and the value is dropped.
        return true;
    }

    /**
     * Takes the check box already found; create then adds tag clearing, the root tag and the first
     * invalidate.
     */
    public ItemCheckboxShoppingListBindingImpl(Object bindingComponent, View root, CheckBox checkBox) {
        super(bindingComponent, root, checkBox);
    }

    /**
     * Builds the binding of a view inflated from item_checkbox_shopping_list (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Slot 1 is the check box (by its id).
     */
    public static ItemCheckboxShoppingListBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
        // Slot 1 must hold a CheckBox, or the cast throws ClassCastException.
        ItemCheckboxShoppingListBindingImpl binding = new ItemCheckboxShoppingListBindingImpl(component, view,
                (CheckBox) bindings[1]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        binding.setRootTag(view);
        // Schedules a first pass, which only clears the bit because there are no expressions.
        binding.invalidateAll();
        return binding;
    }
}
