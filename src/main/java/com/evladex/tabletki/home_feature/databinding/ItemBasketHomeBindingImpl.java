/*
 * Binding for the basket item layout that keeps only the root card and binds no data. mapBindings
 * locates the ten id-mapped views, but none of them is stored. Each pass just clears the single
 * full-refresh flag.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.evladex.tabletki.home_feature.R;

public class ItemBasketHomeBindingImpl extends ItemBasketHomeBinding  {

    /**
     * Ids fill slots 1 to 10 of an 11-slot array; only slot 0, the card, is kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.legalEntityName, 1);
        sViewsWithIds.put(R.id.workHours, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.textView7, 4);
        sViewsWithIds.put(R.id.arrow_card, 5);
        sViewsWithIds.put(R.id.textView8, 6);
        sViewsWithIds.put(R.id.deliveryCostText, 7);
        sViewsWithIds.put(R.id.complexDeliveryText, 8);
        sViewsWithIds.put(R.id.pharmacyName, 9);
        sViewsWithIds.put(R.id.textView28, 10);
    }

    public long mDirtyFlags;

    public ItemBasketHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemBasketHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[0]);
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Takes the card directly, skipping mapBindings, tag clearing and the initial invalidateAll.
     */
    public ItemBasketHomeBindingImpl(Object bindingComponent, View root, CardView card) {
        super(bindingComponent, root, card);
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
            // Pending only between invalidateAll, which sets 0x1, and the next executeBindings.
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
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
        // Nothing is written to the views; clearing the flag makes hasPendingBindings return
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
