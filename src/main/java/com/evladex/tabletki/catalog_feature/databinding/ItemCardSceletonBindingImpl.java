/*
 * Concrete binding for item_card_sceleton. mapBindings walks the inflated tree once and fills a
 * 12-slot array. Slot 0 holds the root, and slots 1 to 11 hold the ids registered in
 * sViewsWithIds. The private constructor reorders these slots into the superclass parameter order.
 * The layout has no variables, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.catalog_feature.R;

public class ItemCardSceletonBindingImpl extends ItemCardSceletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are indexes into the bindings array. For example, R.id.btn_all_prices is slot 11,
        // and the constructor passes that slot first, as btnAllPrices.
        sViewsWithIds.put(R.id.id, 1);
        sViewsWithIds.put(R.id.iv_photo, 2);
        sViewsWithIds.put(R.id.ll_2, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_favorite, 5);
        sViewsWithIds.put(R.id.iv_shopping_list, 6);
        sViewsWithIds.put(R.id.tv_producer, 7);
        sViewsWithIds.put(R.id.tv_producer_2, 8);
        sViewsWithIds.put(R.id.tv_price, 9);
        sViewsWithIds.put(R.id.cl_found_in_shop, 10);
        sViewsWithIds.put(R.id.btn_all_prices, 11);
    }

    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemCardSceletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers the root slot plus the highest registered index, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCardSceletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order. bindings[1], registered for R.id.id, fills
        // id_2, and bindings[0], the ShimmerLayout root, fills shimmer.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (io.supercharge.shimmerlayout.ShimmerLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Clears the root's mapping tag. setRootTag then stores this binding on the root view.
        this.shimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit and asks the base class to schedule executeBindings.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that executeBindings uses to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag. No view depends on any variable.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
