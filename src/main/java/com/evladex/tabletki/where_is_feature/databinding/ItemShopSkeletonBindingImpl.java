/*
 * Skeleton binding that binds no data. create maps the inflated tree into seven slots and wraps
 * the root ShimmerLayout. It then clears leftover String tags, attaches the binding to the root
 * and marks it dirty. invalidateAll, hasPendingBindings and executeBindings share the one
 * skeletonDirtyFlags bit, which executeBindings only clears, so a rebind changes no view.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemShopSkeletonBindingImpl extends ItemShopSkeletonBinding {

    /**
     * Six ids found by id into slots 1 to 6; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363506, 1);
        sViewsWithIds.put(2131363507, 2);
        sViewsWithIds.put(2131363508, 3);
        sViewsWithIds.put(2131363503, 4);
        sViewsWithIds.put(2131363509, 5);
        sViewsWithIds.put(2131363510, 6);
    }

    public ItemShopSkeletonBindingImpl(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, shimmerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                skeletonDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (skeletonDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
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
            skeletonDirtyFlags = 0;
        }
    }

    public long skeletonDirtyFlags;

    /**
     * Builds the binding of a view inflated from item_shop_skeleton (for the module mapper, which can't reach
     * ViewDataBinding's protected members). The root is the shimmer.
     */
    public static ItemShopSkeletonBindingImpl create(androidx.databinding.DataBindingComponent component, View view) {
        // Seven slots: the root plus the six ids listed above.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds);
        ItemShopSkeletonBindingImpl binding = new ItemShopSkeletonBindingImpl(component, view, (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            // Only String tags are cleared, so a view tag holding another kind of object stays in
            // place.
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        binding.setRootTag(view);
        // Sets the flag, so hasPendingBindings is true until the first executeBindings.
        binding.invalidateAll();
        return binding;
    }
}
