/*
 * Concrete binding for item_card_sceleton_horizontal. mapBindings fills an 8-slot array, with the
 * root in slot 0 and seven id-tagged views in slots 1 to 7. The constructor passes these slots to
 * the superclass in field order. With no variables in the layout, the dirty flag only tracks
 * whether a rebind was requested, and executeBindings resets it.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;

public class ItemCardSceletonHorizontalBindingImpl extends ItemCardSceletonHorizontalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.main_layout takes slot 1, and the sequence runs to R.id.btn_all_prices in slot 7.
        // Slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.main_layout, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_producer, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_found_in_shops, 6);
        sViewsWithIds.put(R.id.btn_all_prices, 7);
    }

    /**
     * All bits set at first, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCardSceletonHorizontalBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 8 slots: the root plus the seven registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCardSceletonHorizontalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[7] is the view with id btn_all_prices and becomes btnAllPrices,
        // the first view parameter. bindings[0] is the root and becomes shimmer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Drops the root's mapping tag, then stores this binding on the root so a later bind call
        // returns it.
        this.shimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit under the lock, then asks the base class to schedule
                // executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flag only. No view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
