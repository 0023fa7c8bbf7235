/*
 * Fills an ItemTnCatalogBinding from an inflated layout. mapBindings gathers five slots, the root
 * at 0 and four views found by id, and the private constructor casts four of them into the base
 * fields. There are no variables, so each rebind only clears the dirty bit that invalidateAll
 * sets.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.marketing_data_module.R;

public class ItemTnCatalogBindingImpl extends ItemTnCatalogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    public long mDirtyFlags;

    public ItemTnCatalogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in sViewsWithIds, whose highest slot is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemTnCatalogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is looked up but not passed on, and slot 0, the root, becomes itemLayout.
        super(bindingComponent, root
                , (LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        // itemLayout is the root, so this clears the root's own tag.
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTnCatalogBindingImpl(Object bindingComponent, View root, LinearLayout containerLayout,
            ConstraintLayout itemLayout, TextView titleText, TextView priceText) {
        super(bindingComponent, root, containerLayout, itemLayout, titleText, priceText);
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
            // Accepts every id and stores nothing, because the layout declares no variables.
            return true;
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
}
