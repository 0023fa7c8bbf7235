/*
 * Implements the empty-list binding, which has no variables. executeBindings only clears the dirty
 * flags, and the bit set by invalidateAll only makes hasPendingBindings report true until that
 * first pass. The static create method maps the inflated view into three slots and passes slot 2
 * as the container.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;

public class ItemEmptyListBindingImpl extends ItemEmptyListBinding  {

    /**
     * Maps two layout ids to slots 1 and 2 for mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363477, 1);
        sViewsWithIds.put(2131362692, 2);
    }

    public ItemEmptyListBindingImpl(Object bindingComponent, View root, LinearLayout inContainer) {
        super(bindingComponent, root, inContainer);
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
        // Returns true for any id and stores nothing, since the layout has no variables.
        return true;
    }

    /**
     * Builds the binding of a view inflated from item_empty_list (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Slot 2 holds the links.
     */
    public static ItemEmptyListBindingImpl create(androidx.databinding.DataBindingComponent component, View view) {
        // Three slots: the root in 0 and the two id-mapped views in 1 and 2.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds);
        ItemEmptyListBindingImpl binding = new ItemEmptyListBindingImpl(component, view, (android.widget.LinearLayout) bindings[2]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            // Only string tags are cleared, so other tag objects remain.
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
