/*
 * Binds a placeholder card layout that has no variables: it locates the ShimmerLayout root and
 * lists the other views by id. setVariable stores nothing, and executeBindings only clears the
 * dirty flag, so a pass changes no view. The 0x1 flag set by invalidateAll is the only pending
 * state this binding keeps.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.evladex.tabletki.marketing_data_module.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemCardSceletonBindingImpl extends ItemCardSceletonBinding  {

    /**
     * Slots 1 to 11 are found by id; slot 0, the shimmer root, is the only view passed to the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sceleton_image, 1);
        sViewsWithIds.put(R.id.sceleton_active_first, 2);
        sViewsWithIds.put(R.id.sceleton_active_restrict, 3);
        sViewsWithIds.put(R.id.sceleton_imagehas, 4);
        sViewsWithIds.put(R.id.sceleton_price, 5);
        sViewsWithIds.put(R.id.sceleton_price_old, 6);
        sViewsWithIds.put(R.id.sceleton_name, 7);
        sViewsWithIds.put(R.id.sceleton_producer, 8);
        sViewsWithIds.put(R.id.sceleton_favorite, 9);
        sViewsWithIds.put(R.id.add_to_cart_button, 10);
        sViewsWithIds.put(R.id.add_to_cart_shadow, 11);
    }
    public long mDirtyFlags;

    public ItemCardSceletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 slots cover index 11, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemCardSceletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ShimmerLayout) bindings[0]);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This constructor neither maps views nor calls invalidateAll, so mDirtyFlags stays 0 and
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public ItemCardSceletonBindingImpl(Object bindingComponent, View root, ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, shimmerLayout);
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
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is all a pass does, since no view depends on a variable.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
