/*
 * Holds references for a layout with three buttons, a linear layout and four text views, and binds
 * no data to them. create maps the inflated tree into nine slots and hands eight views to the base
 * class. It then marks the binding dirty, and each later execution only clears that mark.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public class ItemOrderDetailsProductsBindingImpl extends ItemOrderDetailsProductsBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. Outside create, before the binding is shared, it is read
     * and written only inside synchronized(this) blocks.
     */
    public long mDirtyFlags;

    static {
        // Each entry puts a view id into a slot of the array mapBindings returns. Slot 0 is the
        // root, so the indices run 1 to 8 within the 9 slots that create requests.
        sViewsWithIds.put(2131362727, 1);
        sViewsWithIds.put(2131363219, 2);
        sViewsWithIds.put(2131363480, 3);
        sViewsWithIds.put(2131363292, 4);
        sViewsWithIds.put(2131363291, 5);
        sViewsWithIds.put(2131362115, 6);
        sViewsWithIds.put(2131362056, 7);
        sViewsWithIds.put(2131362131, 8);
    }

    public ItemOrderDetailsProductsBindingImpl(Object bindingComponent, View root, MaterialButton materialButton1,
            MaterialButton materialButton2, MaterialButton materialButton3, LinearLayout linearLayout,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(bindingComponent, root, materialButton1, materialButton2, materialButton3, linearLayout, textView1,
                textView2, textView3, textView4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing anything, because this layout binds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flag that
            // hasPendingBindings reads.
            mDirtyFlags = 0L;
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
            // Marks the layout dirty under the same lock executeBindings clears it under, then
            // requestRebind schedules that execution.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Maps and binds a view inflated from item_order_details_products (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemOrderDetailsProductsBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
        ItemOrderDetailsProductsBindingImpl.sViewsWithIds);
        // Slots are passed in constructor order, not slot order: the first button is slot 7 and
        // the linear layout is slot 1.
        ItemOrderDetailsProductsBindingImpl binding = new ItemOrderDetailsProductsBindingImpl(component,
        view, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[8],
        (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[4],
        (TextView) bindings[3]);
        // Sets every bit; invalidateAll below overwrites it with 1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag, cleared just above, now stores this binding so it can be looked up from
        // the view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
