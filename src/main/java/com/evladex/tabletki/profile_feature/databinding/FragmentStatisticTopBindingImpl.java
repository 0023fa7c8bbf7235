/*
 * Concrete binding for fragment_statistic_top with no variables or observable expressions, so a
 * binding pass only clears dirty bits. create maps five slots from view ids, keeps three of them
 * as fields, clears the root's binding tag and marks the binding for a first pass.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public class FragmentStatisticTopBindingImpl extends FragmentStatisticTopBinding  {

    /**
     * Maps view ids to binding slots 1 to 4. Slot 0 is the root, found through its binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363236, 1);
        sViewsWithIds.put(2131362158, 2);
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131362715, 4);
    }

    public FragmentStatisticTopBindingImpl(Object bindingComponent, View root, LinearLayout linearLayout,
            NestedScrollView scrollView, TextView textView) {
        super(bindingComponent, root, linearLayout, scrollView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single bit means everything is dirty. executeBindings has no view values to
                // update.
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
        // No observables are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the bits is all it takes for hasPendingBindings to return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;

    /**
     * Maps and binds a view inflated from fragment_statistic_top (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentStatisticTopBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
        FragmentStatisticTopBindingImpl.sViewsWithIds);
        FragmentStatisticTopBindingImpl binding = new FragmentStatisticTopBindingImpl(component, view,
        (LinearLayout) bindings[4], (NestedScrollView) bindings[0], (TextView) bindings[3]);
        binding.mDirtyFlags = -1L;
        // Drops the binding tag from the root view once it has been mapped.
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
