/*
 * Binds one sku item to a product row. setItem stores it and sets a dirty bit. Each pass reads
 * uri, producer, name and card count to load the image and fill the name and producer texts. It
 * also decides whether the price and producer views show. Flags 0x1 and 0x2 mean item changed and
 * full invalidation. Within a pass, the local copy also gains 0x8 when the card count is nonzero,
 * or 0x4 when it is zero, and only the 0x8 branch reads the minimum price.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ItemSkuDomain;
import com.evladex.tabletki.marketing_data_module.R;

public class ItemProductInThisSeriesBindingImpl extends ItemProductInThisSeriesBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numeric id maps to slot 5, cast to contentLayout, and info_layout maps to slot 6;
        // slots 0 to 4 are not listed here.
        sViewsWithIds.put(2131362692, 5);
        sViewsWithIds.put(R.id.info_layout, 6);
    }

    public long mDirtyFlags;

    public ItemProductInThisSeriesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemProductInThisSeriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (CardView) bindings[0]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        this.priceText.setTag(null);
        this.producerText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass runs before any setItem, with a null uri, null texts and the
        // price view not shown.
        invalidateAll();
    }

    public ItemProductInThisSeriesBindingImpl(Object bindingComponent, View root, CardView cardView,
            ImageView imageView, LinearLayout contentLayout, LinearLayout infoLayout, TextView priceText,
            TextView producerText, TextView nameText) {
        super(bindingComponent, root, cardView, imageView, contentLayout, infoLayout, priceText, producerText,
                nameText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 19 is handled; any other id returns false and changes nothing.
        if (19 == variableId) {
            setItem((ItemSkuDomain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(ItemSkuDomain Item) {
        this.mItem = Item;
        synchronized (this) {
            // Set under the lock shared with executeBindings so the bit is not lost while a pass
            // reads the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear in one locked step; a later setItem starts a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemUri = null;
        java.lang.String itemProducer = null;
        java.lang.String itemName = null;
        boolean itemCardsCountNotZero = false;
        boolean ItemProducerNotEmpty = false;
        boolean boxPriceVisible = false;
        android.graphics.drawable.Drawable imageViewAndroidAttrDrawableItemPlaceholder = null;

        ItemSkuDomain Item = this.mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // Stays 0 for a null item, which sends it down the zero-card branch below.
                int itemCardsCount = 0;

                if (Item != null) {
                    // read item.uri
                    itemUri = Item.getUri();
                    // read item.producer
                    itemProducer = Item.getProducer();
                    // read item.name
                    itemName = Item.getName();
                    // read item.cardsCount
                    itemCardsCount = Item.getCardsCount();
                }

                // read item.cardsCount != 0
                itemCardsCountNotZero = (itemCardsCount) != (0);
            // Picks one of two local bits from the card count; these bits never reach mDirtyFlags.
            // Example: cardsCount 3 sets 0x8, and cardsCount 0 sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCardsCountNotZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !item.producer.isEmpty()
                ItemProducerNotEmpty = !(itemProducer != null ? itemProducer.isEmpty() : false);
        }

        // the minimum price is only read when the item has cards
        boolean itemPriceMinPositive = (dirtyFlags & 0x8L) != 0 && (Item != null ? Item.getPriceMin() : 0.0) > 0.0;

        // The price view shows only with cards and a positive minimum price. cardsCount 3 with
        // priceMin 12.5 gives true, and cardsCount 3 with priceMin 0 gives false. cardsCount 0
        // leaves boxPriceVisible false without reading the price.
        if ((dirtyFlags & 0x3L) != 0 && itemCardsCountNotZero) {
            boxPriceVisible = itemPriceMinPositive;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder is resolved from the image view's context on every pass.
            imageViewAndroidAttrDrawableItemPlaceholder = AppCompatResources.getDrawable(imageView.getContext(), 2131231484);
            // Passes null for the flag and scale type, unlike the image tile bindings that pass
            // true and FIT_XY.
            ImageViewExtKt.loadBingImage(this.imageView, itemUri, imageViewAndroidAttrDrawableItemPlaceholder, null, (android.widget.ImageView.ScaleType) (null));
            // This pass sets only the visibility of priceText, not its text.
            ViewExtKt.setVisibleOrInvisible(this.priceText, boxPriceVisible);
            // A null producer counts as not empty, so the producer view is passed true for a null
            // item or producer; only an empty string gives false.
            ViewExtKt.setVisibleOrInvisible(this.producerText, ItemProducerNotEmpty);
            TextViewBindingAdapter.setText(this.producerText, itemProducer);
            TextViewBindingAdapter.setText(this.nameText, itemName);
        }
    }
}
