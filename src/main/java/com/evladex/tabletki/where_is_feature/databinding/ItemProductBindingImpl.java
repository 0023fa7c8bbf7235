package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.SearchFilter;

/**
 * Writes searchFilter's name into nameText and passes quantity to setMaxLinesCount on
 * quantityView.
 */
public class ItemProductBindingImpl extends ItemProductBinding {

    /**
     * Keys are view ids and values are binding slots 3 to 9, which follow the views passed to the
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362941, 3);
        sViewsWithIds.put(2131363529, 4);
        sViewsWithIds.put(2131363274, 5);
        sViewsWithIds.put(2131363295, 6);
        sViewsWithIds.put(2131362535, 7);
        sViewsWithIds.put(2131362534, 8);
        sViewsWithIds.put(2131362166, 9);
    }

    public ItemProductBindingImpl(Object bindingComponent, View root, LinearLayout cardLayout,
            ImageButton actionButton, ConstraintLayout productLayout, AutoResizeTextView quantityView,
            TextView priceText, TextView nameText, View viewTop) {
        super(bindingComponent, root, cardLayout, actionButton, productLayout, quantityView, priceText, nameText,
                viewTop);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks in executeBindings, 0x9 and 0xc, contain
                // it.
                mDirtyFlags = 0x8L;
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
        // Id 47 is quantity and 19 is searchFilter. Id 16 returns true without storing anything. A
        // non-null value that is not a ViewExtKt throws ClassCastException there.
        boolean variableSet = true;
        if (47 == variableId) {
            setQuantity((Integer) variable);
        }
        else if (16 == variableId) {
            // customExt is only cast, never stored
            ViewExtKt customExt = (ViewExtKt) variable;
        }
        else if (19 == variableId) {
            setSearchFilter((SearchFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchFilter(SearchFilter SearchFilter) {
        this.mSearchFilter = SearchFilter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public final void setQuantity(Integer Quantity) {
        this.mQuantity = Quantity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so setter calls made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer quantity = this.mQuantity;
        SearchFilter searchFilter = this.mSearchFilter;
        int viewExtKtIQuantity = 0;
        String searchFilterGetName = null;

        // A null quantity unboxes to 0, and that 0 is what setMaxLinesCount receives.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read safeUnbox(quantity)
                    viewExtKtIQuantity = ViewDataBinding.safeUnbox(quantity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null searchFilter leaves the name null, and setText is still called with it.
                if (searchFilter != null) {
                    // read searchFilter.getName()
                    searchFilterGetName = searchFilter.getName();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ViewExtKt.setMaxLinesCount(this.quantityView, viewExtKtIQuantity);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.nameText, searchFilterGetName);
        }
    }
    /**
     * Starts at 0 because this class's constructor sets no bit. Nothing is pending until a setter
     * or invalidateAll runs.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): quantity
        flag 1 (0x2L): customExt
        flag 2 (0x4L): searchFilter
        flag 3 (0x8L): null
    flag mapping end*/
}
