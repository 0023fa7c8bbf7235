/*
 * Implements the item_card binding. It finds views from the tag and id tables, then keeps two
 * flags in sync with the favorite icon and the shopping-list label. Setters record which flag
 * changed in mDirtyFlags and request a rebind. executeBindings reads those bits, computes the tint
 * colour and the label string, and writes only to the affected views. The shopping-list drawable
 * and its tint are applied only on a full invalidate.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.profile_feature.BR;
import com.evladex.tabletki.profile_feature.R;

public class ItemCardBindingImpl extends ItemCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Views found by id take slots 3 to 9. Slots 0 to 2 are the tagged root, ivFavorite and
        // tvAddToShoppingList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 3);
        sViewsWithIds.put(R.id.tv_photo_name, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_description, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_saving_with_reservation, 8);
        sViewsWithIds.put(R.id.btn_all_prices, 9);
    }

    public ItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: this layout watches no observable objects.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.ivFavorite.setTag(null);
        this.mainLayout.setTag(null);
        this.tvAddToShoppingList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit map: 0x1 favorite flag, 0x2 shopping-list flag, 0x4 full rebind, which also
                // falls inside the 0x5 and 0x6 masks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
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

    public void setIsAddedToFavoriteItems(@Nullable Boolean IsAddedToFavoriteItems) {
        this.mIsAddedToFavoriteItems = IsAddedToFavoriteItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isAddedToFavoriteItems);
        super.requestRebind();
    }
    public void setIsAddedToShoppingList(@Nullable Boolean IsAddedToShoppingList) {
        this.mIsAddedToShoppingList = IsAddedToShoppingList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isAddedToShoppingList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isAddedToFavoriteItems = mIsAddedToFavoriteItems;
        int favoriteTintColor = 0;
        boolean safeUnboxIsAddedToFavoriteItems = false;
        Boolean isAddedToShoppingList = mIsAddedToShoppingList;
        String shoppingListText = null;
        boolean safeUnboxIsAddedToShoppingList = false;

        // 0x5 matches a favorite change or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isAddedToFavoriteItems)
                    safeUnboxIsAddedToFavoriteItems = ViewDataBinding.safeUnbox(isAddedToFavoriteItems);
        if((dirtyFlags & 0x5L) != 0) {
            if(safeUnboxIsAddedToFavoriteItems) {
                        dirtyFlags |= 0x10L;
            }
            else {
                        dirtyFlags |= 0x8L;
            }
        }

                    // read isAddedToFavoriteItems ? @color/text_green : @color/colorBlack
                    if (safeUnboxIsAddedToFavoriteItems) {
                            // Example: isAddedToFavoriteItems null, safeUnbox gives false, so the
                            // else branch picks colorBlack.
                            favoriteTintColor = getColorFromResource(ivFavorite, R.color.text_green);
                    } else {
                            favoriteTintColor = getColorFromResource(ivFavorite, R.color.colorBlack);
                    }
        }
        // 0x6 matches a shopping-list change or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isAddedToShoppingList)
                    safeUnboxIsAddedToShoppingList = ViewDataBinding.safeUnbox(isAddedToShoppingList);
        if((dirtyFlags & 0x6L) != 0) {
            if(safeUnboxIsAddedToShoppingList) {
                        dirtyFlags |= 0x40L;
            }
            else {
                        dirtyFlags |= 0x20L;
            }
        }

                    // read isAddedToShoppingList ? @string/added_to_list : @string/add_to_shopping_list
                    if (safeUnboxIsAddedToShoppingList) {
                            // Example: isAddedToShoppingList true, so the label becomes the
                            // added_to_list string.
                            shoppingListText = tvAddToShoppingList.getResources().getString(R.string.added_to_list);
                    } else {
                            shoppingListText = tvAddToShoppingList.getResources().getString(R.string.add_to_shopping_list);
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The selected state and the tint are set together from the same unboxed flag.
            ViewExtKt.bindIsSelected(this.ivFavorite, safeUnboxIsAddedToFavoriteItems);
            ImageViewExtKt.bindTint(this.ivFavorite, favoriteTintColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtKt.bindIsSelected(this.tvAddToShoppingList, safeUnboxIsAddedToShoppingList);
            // The selected state and the label text come from the same flag, so they always match.
            TextViewBindingAdapter.setText(this.tvAddToShoppingList, shoppingListText);
        }
        // Only a full rebind (0x4) reaches this. The drawable and its green tint do not depend on
        // either variable, so a flag change does not reload them.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewExtKt.bindCompoundDrawables(this.tvAddToShoppingList, AppCompatResources.getDrawable(this.tvAddToShoppingList.getContext(), R.drawable.selector_icon_in_shopping_list), null, null, null, getColorFromResource(this.tvAddToShoppingList, R.color.text_green));
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
