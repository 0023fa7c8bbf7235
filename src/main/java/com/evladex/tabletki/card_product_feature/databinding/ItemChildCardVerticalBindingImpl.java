/*
 * Binds the vertical child card: the constructor takes every view from the inflated hierarchy by
 * slot index, and the two Boolean variables drive the favorite icon and the shopping-list label.
 * Setters OR a bit into mDirtyFlags (0x1 favorite, 0x2 shopping list; invalidateAll uses 0x4) and
 * request a rebind. executeBindings takes a snapshot of those bits, clears them, and refreshes
 * only the views whose bits are set. mDirtyFlags is shared between the setters and the binding
 * pass, so each access holds the lock on this object.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.card_product_feature.BR;
import com.evladex.tabletki.card_product_feature.R;

public class ItemChildCardVerticalBindingImpl extends ItemChildCardVerticalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get slots 3 to 12 here; slots 0 to 2 (root, favorite
        // icon, shopping-list label) are found by mapBindings from their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.id, 3);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.ll_1, 4);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.iv_photo, 5);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_photo_name, 6);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.ll_2, 7);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_name, 8);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_description, 9);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_price, 10);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.tv_saving_with_reservation, 11);
        sViewsWithIds.put(com.evladex.tabletki.card_product_feature.R.id.btn_all_prices, 12);
    }

    public ItemChildCardVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold indexes 0 through 12, the largest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChildCardVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match what sits at each index, e.g. slot 3 (R.id.id) becomes id_2 and
        // slot 12 becomes btnAllPrices; a mismatch throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Drops the tags that mapBindings used to identify the bound views.
        this.ivFavorite.setTag(null);
        this.mainLayout.setTag(null);
        this.tvAddToShoppingList.setTag(null);
        // Attaches this binding to the root view so the root can lead back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but both masks 0x5 and 0x6 contain it, so a full invalidation
                // recomputes the favorite state, the label and the icon together.
                mDirtyFlags = 0x4L;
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

    /**
     * Unknown variable ids are reported with false; a value that is not a Boolean throws on the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isAddedToFavoriteItems == variableId) {
            setIsAddedToFavoriteItems((Boolean) variable);
        }
        else if (BR.isAddedToShoppingList == variableId) {
            setIsAddedToShoppingList((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsAddedToFavoriteItems(@Nullable Boolean IsAddedToFavoriteItems) {
        this.mIsAddedToFavoriteItems = IsAddedToFavoriteItems;
        synchronized(this) {
            // The bit is ORed in, so other pending bits are kept until the next binding pass
            // consumes them.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAddedToFavoriteItems);
        super.requestRebind();
    }
    @Override
    public void setIsAddedToShoppingList(@Nullable Boolean IsAddedToShoppingList) {
        this.mIsAddedToShoppingList = IsAddedToShoppingList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAddedToShoppingList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so a setter that runs during this pass
            // sets a new bit that the next pass picks up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean IsAddedToFavoriteItems = mIsAddedToFavoriteItems;
        java.lang.Boolean IsAddedToShoppingList = mIsAddedToShoppingList;
        boolean isAddedToFavoriteItemsSelected = false;
        boolean isAddedToShoppingListSelected = false;
        java.lang.String shoppingListText = null;
        android.graphics.drawable.Drawable shoppingListIcon = null;

        // Example: setIsAddedToFavoriteItems(null) leaves 0x1; 0x1 & 0x5 is nonzero,
        // safeUnbox(null) yields false and ivFavorite is marked unselected, while 0x1 & 0x6 is
        // zero so the label is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            isAddedToFavoriteItemsSelected = ViewDataBinding.safeUnbox(IsAddedToFavoriteItems);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            isAddedToShoppingListSelected = ViewDataBinding.safeUnbox(IsAddedToShoppingList);
            if((dirtyFlags & 0x6L) != 0) {
                if(isAddedToShoppingListSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // TRUE selects the added_to_list string and FALSE or null selects
            // add_to_shopping_list, both read from the label's resources.
            shoppingListText = ((isAddedToShoppingListSelected) ? (tvAddToShoppingList.getResources().getString(R.string.added_to_list)) : (tvAddToShoppingList.getResources().getString(R.string.add_to_shopping_list)));
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // Loaded only when 0x4 is set, since the icon depends on neither variable and need
                // not change when they do.
                shoppingListIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAddToShoppingList.getContext(), R.drawable.selector_icon_in_shopping_list);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsSelected(this.ivFavorite, isAddedToFavoriteItemsSelected);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.evladex.tabletki.base.extensions.ViewExtKt.bindIsSelected(this.tvAddToShoppingList, isAddedToShoppingListSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddToShoppingList, shoppingListText);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Applies the icon with the text_green colour resolved for this view; the other three
            // drawable positions stay null.
            com.evladex.tabletki.base.extensions.TextViewExtKt.bindCompoundDrawables(this.tvAddToShoppingList, shoppingListIcon, null, null, null, getColorFromResource(tvAddToShoppingList, R.color.text_green));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so there is nothing to react to.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
