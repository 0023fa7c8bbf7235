/*
 * Builds the binding for a switch filter row that has no variables. create maps the inflated tree
 * into six slots through the id table, hands four of them to the base constructor and schedules
 * one rebind. Every later pass only clears mDirtyFlags, so the views keep what callers set on
 * them.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.LinearLayout;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

public class ItemFilterSwitchBindingImpl extends ItemFilterSwitchBinding  {

    /**
     * Indices 1 to 5 must stay below the six slots requested in create.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363503, 1);
        sViewsWithIds.put(2131363203, 2);
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363273, 4);
        sViewsWithIds.put(2131363204, 5);
    }

    public ItemFilterSwitchBindingImpl(Object bindingComponent, View root, Switch filterSwitch, TextView titleText,
            TextView subtitleText, View divider) {
        super(bindingComponent, root, filterSwitch, titleText, subtitleText, divider);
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
            // This layout has no variables, so the arguments are not read.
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
    public long mDirtyFlags;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static ItemFilterSwitchBindingImpl create(DataBindingComponent component, View view) {
        // The array has six slots, with the root at 0 and views at 1 to 5 from
        // ItemFilterSwitchBindingImpl.sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
                ItemFilterSwitchBindingImpl.sViewsWithIds);
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        // By slot: 5 is filterSwitch, 4 titleText, 3 subtitleText, 1 divider and 0 the
        // LinearLayout root. The two TextViews compile in either order, so a swapped slot would
        // exchange the texts silently.
        Switch switchView = (Switch) bindings[5];
        TextView textView = (TextView) bindings[4];
        TextView secondTextView = (TextView) bindings[3];
        View innerView = (View) bindings[1];
        ItemFilterSwitchBindingImpl binding = new ItemFilterSwitchBindingImpl(component, view,
                switchView, textView, secondTextView, innerView);
        // invalidateAll, called just after, replaces this with 0x1.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view before the first rebind is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
