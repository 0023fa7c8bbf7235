/*
 * Concrete binding for item_text_profile, whose root view is itself the TextView, so no view has
 * to be mapped by id. create asks mapBindings for one slot, wraps that TextView, clears its
 * binding tag and attaches the binding to the root. With no variables, the dirty bit that
 * invalidateAll sets is only ever cleared by executeBindings.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

public class ItemTextProfileBindingImpl extends ItemTextProfileBinding {

    public long mDirtyFlags;

    public ItemTextProfileBindingImpl(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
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
     * Binds item_text_profile, whose root is its only view (the module mapper's case body).
     */
    public static ItemTextProfileBindingImpl create(DataBindingComponent component, View view) {
        TextView textView = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
        ItemTextProfileBindingImpl binding = new ItemTextProfileBindingImpl(component, view, textView);
        // Setting -1L and then calling invalidateAll leaves just bit 0x1 set, so the binding
        // reports pending work until the first executeBindings.
        binding.mDirtyFlags = -1L;
        textView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
