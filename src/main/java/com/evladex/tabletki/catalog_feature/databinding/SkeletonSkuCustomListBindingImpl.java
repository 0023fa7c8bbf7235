/*
 * Binding for the skeleton layout, which has no variables. create maps six slots, takes slot 0 as
 * the ShimmerLayout root, clears its tag, tags the root and invalidates. The only dirty bit is 0x1
 * from invalidateAll, and executeBindings just clears it, so hasPendingBindings turns false after
 * the first pass without any view being touched.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class SkeletonSkuCustomListBindingImpl extends SkeletonSkuCustomListBinding {

    /**
     * Five id-only views at slots 1 to 5; together with slot 0 they make the six slots that create
     * asks for.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362238, 1);
        sViewsWithIds.put(2131362641, 2);
        sViewsWithIds.put(2131363471, 3);
        sViewsWithIds.put(2131363413, 4);
        sViewsWithIds.put(2131362639, 5);
    }


    public SkeletonSkuCustomListBindingImpl(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
        // Does not invalidate; create does that after mapping.
        super(bindingComponent, root, shimmerLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static SkeletonSkuCustomListBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds);
        SkeletonSkuCustomListBindingImpl binding = new SkeletonSkuCustomListBindingImpl(component, view, (ShimmerLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
