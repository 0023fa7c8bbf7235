/*
 * Builds the binding for a layout whose only view is the root TextView. create takes slot 0 of a
 * one-slot mapping as clearText, clears its tag, marks it as the root and schedules one rebind.
 * After that, each pass only clears mDirtyFlags.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public class ItemFilterSelectedClearBindingImpl extends ItemFilterSelectedClearBinding  {

    public ItemFilterSelectedClearBindingImpl(Object bindingComponent, View root, TextView clearText) {
        super(bindingComponent, root, clearText);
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
    public static ItemFilterSelectedClearBindingImpl create(DataBindingComponent component, View view) {
        // With one slot and no id table, slot 0 is the root itself, so clearText and the root are
        // the same view.
        TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemFilterSelectedClearBindingImpl binding = new ItemFilterSelectedClearBindingImpl(component,
                view, textView);
        // invalidateAll below replaces this with 0x1.
        binding.mDirtyFlags = -1L;
        binding.clearText.setTag(null);
        // Ties the binding to the view before the first rebind is requested.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
