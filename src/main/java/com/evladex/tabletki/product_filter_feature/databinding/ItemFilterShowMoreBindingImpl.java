/*
 * Builds the binding for a layout whose only view is the root TextView. create takes slot 0 of a
 * one-slot mapping as showMoreText, clears its tag, ties the binding to it and schedules one
 * rebind. Later passes change no view and only clear mDirtyFlags.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public class ItemFilterShowMoreBindingImpl extends ItemFilterShowMoreBinding  {

    public ItemFilterShowMoreBindingImpl(Object bindingComponent, View root, TextView showMoreText) {
        super(bindingComponent, root, showMoreText);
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
    public static ItemFilterShowMoreBindingImpl create(DataBindingComponent component, View view) {
        // One slot and no id table means slot 0 is the root, so showMoreText and the root are the
        // same TextView.
        TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemFilterShowMoreBindingImpl binding = new ItemFilterShowMoreBindingImpl(component, view,
                textView);
        // invalidateAll below replaces this with 0x1.
        binding.mDirtyFlags = -1L;
        binding.showMoreText.setTag(null);
        // Ties the binding to the view before the first rebind is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
