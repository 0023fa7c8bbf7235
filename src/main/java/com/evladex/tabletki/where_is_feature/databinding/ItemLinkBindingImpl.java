/*
 * Implements the link-item binding, which has no variables. executeBindings only clears the dirty
 * flags. The static create method maps the inflated view into two slots, using the root itself as
 * the container and slot 1 as the text.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemLinkBindingImpl extends ItemLinkBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Maps one layout id to slot 1.
        sViewsWithIds.put(2131363348, 1);
    }

    public ItemLinkBindingImpl(Object bindingComponent, View root, LinearLayout inContainer, TextView inLinkText) {
        super(bindingComponent, root, inContainer, inLinkText);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }

    /**
     * Builds the binding of a view inflated from item_link (for the module mapper, which can't reach
     * ViewDataBinding's protected members). The root is the link row, slot 1 its text.
     */
    public static ItemLinkBindingImpl create(androidx.databinding.DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
        // The root is cast to LinearLayout, so a root of another type throws ClassCastException
        // here.
        ItemLinkBindingImpl binding = new ItemLinkBindingImpl(component, view, (android.widget.LinearLayout) bindings[0], (android.widget.TextView) bindings[1]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            // Only string tags are cleared.
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
