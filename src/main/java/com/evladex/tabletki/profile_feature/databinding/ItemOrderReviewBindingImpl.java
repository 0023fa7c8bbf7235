/*
 * Holds references for a layout with two constraint layouts and four text views, and binds no
 * data. create maps eight slots, passes six views to the base class and marks the binding dirty,
 * and executing the bindings only clears that mark.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemOrderReviewBindingImpl extends ItemOrderReviewBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Non-zero while a rebind is pending. Only bit 0x1, from invalidateAll, is used after create.
     */
    public long mDirtyFlags;

    static {
        // Ids fill slots 1 to 7 and slot 0 is the root, so create requests 8 slots.
        sViewsWithIds.put(2131363382, 1);
        sViewsWithIds.put(2131363425, 2);
        sViewsWithIds.put(2131362000, 3);
        sViewsWithIds.put(2131362145, 4);
        sViewsWithIds.put(2131363487, 5);
        sViewsWithIds.put(2131362104, 6);
        sViewsWithIds.put(2131363368, 7);
    }

    public ItemOrderReviewBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout1,
            ConstraintLayout constraintLayout2, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4) {
        super(bindingComponent, root, constraintLayout1, constraintLayout2, textView1, textView2, textView3, textView4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing it, since nothing is bound here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions, execution only clears the flag that hasPendingBindings reads.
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
            // Marks the layout dirty under the lock that execution clears it under, then schedules
            // the rebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Maps and binds a view inflated from item_order_review (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemOrderReviewBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
        ItemOrderReviewBindingImpl.sViewsWithIds);
        // Views are passed in constructor order, not slot order; for example, the two constraint
        // layouts come from slots 6 and 4.
        ItemOrderReviewBindingImpl binding = new ItemOrderReviewBindingImpl(component, view,
        (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[4], (TextView) bindings[7],
        (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        // Sets every bit; invalidateAll below replaces it with 1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag, cleared just above, now holds this binding so it can be found from the
        // view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
