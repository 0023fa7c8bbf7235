/*
 * Binds a horizontal placeholder card layout that has no variables: it locates the ShimmerLayout
 * root and a LinearLayout and lists the other views by id. setVariable stores nothing, and
 * executeBindings only clears the dirty flag, so a pass changes no view. The 0x1 flag set by
 * invalidateAll is the only pending state this binding keeps.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evladex.tabletki.marketing_data_module.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ItemCardSceletonHorizontalBindingImpl extends ItemCardSceletonHorizontalBinding  {

    /**
     * Slot 1 is the LinearLayout passed to the base class; slots 2 to 7 are found by id, but no
     * field keeps them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout2, 1);
        sViewsWithIds.put(R.id.sceleton_active_first, 2);
        sViewsWithIds.put(R.id.sceleton_imagehas, 3);
        sViewsWithIds.put(R.id.sceleton_name, 4);
        sViewsWithIds.put(R.id.sceleton_favorite, 5);
        sViewsWithIds.put(R.id.sceleton_description, 6);
        sViewsWithIds.put(R.id.add_to_cart_shadow, 7);
    }
    public long mDirtyFlags;

    public ItemCardSceletonHorizontalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover index 7, the highest in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemCardSceletonHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[1]
                , (ShimmerLayout) bindings[0]);
        // Only the shimmer root has its tag cleared.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This constructor neither maps views nor calls invalidateAll, so mDirtyFlags stays 0 until
     * invalidateAll runs.
     */
    public ItemCardSceletonHorizontalBindingImpl(Object bindingComponent, View root, LinearLayout linearLayout, ShimmerLayout shimmerLayout) {
        super(bindingComponent, root, linearLayout, shimmerLayout);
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
