/*
 * Binds an ItemSkuDomain and an ObservableBoolean selection flag onto the views of a vertical
 * product card. Each setter stores its value, sets a dirty bit under the instance lock and
 * requests a rebind. executeBindings later takes and clears those bits, then runs only the blocks
 * they select. Changes to the selection flag arrive through onFieldChange, which marks the
 * selection bit without any setter being called.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ItemSkuDomain;
import com.evladex.tabletki.marketing_data_module.R;

/**
 * Binds one ItemSkuDomain onto the vertical card, the same way the horizontal card binds it: image,
 * name, producer, favourite and shopping-list marks, the delivery icon and the all-prices button.
 * Dirty bits: 0x1 isSelected, 0x2 isCollapsed, 0x4 item, 0x8 full rebind.
 */
public class ItemCardVerticalBindingImpl extends ItemCardVerticalBinding {

    /**
     * Maps view ids that have no binding expression to their slots (8 to 11) in the bindings
     * array, so mapBindings can find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardsStackLayout, 8);
        sViewsWithIds.put(R.id.nameText, 9);
        sViewsWithIds.put(R.id.producerText, 10);
        sViewsWithIds.put(R.id.footerLayout, 11);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to the
     * full-rebind bit.
     */
    public long mDirtyFlags = -1L;

    public ItemCardVerticalBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 12 is the size of the bindings array, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemCardVerticalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings read to locate the bound views.
        this.containerLayout.setTag(null);
        this.productImage.setTag(null);
        this.favoriteIcon.setTag(null);
        this.shoppingListIcon.setTag(null);
        this.ivDelivery.setTag(null);
        this.tvName.setTag(null);
        this.tvProducer.setTag(null);
        this.btnAllPrices.setTag(null);
        setRootTag(root);
        // Sets 0x8, which matches both masks in executeBindings, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because 0x8 already selects every block.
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
    public final boolean setVariable(int variableId, Object variable) {
        // Kotlin callers use the setters directly; no BR id is routed here.
        return false;
    }

    @Override
    public final void setItem(ItemSkuDomain item) {
        this.mItem = item;
        synchronized(this) {
            // 0x4 matches both 0xC and 0xD, so a new item refreshes the content and the button
            // state.
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    public final void setIsSelected(ObservableBoolean isSelected) {
        // Registers the flag under local field id 0, so that its later changes reach
        // onFieldChange.
        updateRegistration(0, isSelected);
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public final void setIsCollapsed(Boolean isCollapsed) {
        // Held for the view holder; no view of this layout reads it.
        this.mIsCollapsed = isCollapsed;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-object change that ObservableBoolean.set reports; returning true
        // asks the library for a rebind.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter that runs during
            // this pass queues a fresh rebind and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemSkuDomain item = this.mItem;
        ObservableBoolean isSelected = this.mIsSelected;
        // A null flag counts as not selected, and a null item counts as having no cards and no
        // delivery.
        boolean selected = isSelected != null && isSelected.get();
        boolean hasCards = item != null && item.getCardsCount() != 0;
        boolean hasCardsTotal = item != null && item.getCardsCountTotal() != 0;
        boolean canBeDelivered = item != null && item.getCanBeDelivered();

        // 0xC covers the item and full-rebind bits, so a selection change alone (0x1) leaves the
        // text and images untouched.
        if ((dirtyFlags & 0xCL) != 0L) {
            String producer = item != null ? item.getProducer() : null;
            ImageViewExtKt.loadImage(productImage, item != null ? item.getUri() : null,
                    AppCompatResources.getDrawable(productImage.getContext(), 2131231484), Boolean.TRUE, null);
            TextViewBindingAdapter.setText(tvName, item != null ? item.getName() : null);
            TextViewBindingAdapter.setText(tvProducer, producer);
            // The producer line is hidden when the value is null or empty.
            ViewExtKt.setVisible(tvProducer, producer != null && !producer.isEmpty());
            ViewExtKt.setVisible(favoriteIcon, item != null && item.isAddedToFavoriteItems());
            ViewExtKt.setVisible(shoppingListIcon, item != null && item.isAddedToShoppingList());
            ViewExtKt.setShown(ivDelivery, canBeDelivered);
            // The same three labels as the horizontal card: cards or delivery, then only other
            // pharmacies' cards, then none.
            int textRes = hasCards || canBeDelivered ? 2132018195 : hasCardsTotal ? 2132018194 : 2132018071;
            TextViewBindingAdapter.setText(btnAllPrices, btnAllPrices.getResources().getString(textRes));
        }
        // 0xD covers the selection, item and full-rebind bits.
        if ((dirtyFlags & 0xDL) != 0L) {
            // Example: with cardsCount 0, cardsCountTotal 3 and no selection, the button is
            // enabled at alpha 1.0. Selecting the card disables it and dims it to 0.3.
            boolean enabled = (hasCards || hasCardsTotal) && !selected;
            btnAllPrices.setEnabled(enabled);
            btnAllPrices.setAlpha(enabled ? 1.0F : 0.3F);
            // While the card is selected, the delivery icon is made non-interactive.
            ViewExtKt.setInteractive(ivDelivery, !selected);
        }
    }
}
