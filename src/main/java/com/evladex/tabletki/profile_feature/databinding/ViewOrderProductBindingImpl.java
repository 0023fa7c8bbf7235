/*
 * Binds a ReserveItemDomain to a reserved product row: image or text placeholder, name, producer,
 * price, count descriptions and stock markers. setItem, or setVariable with id 19, stores the
 * item, raises dirty bit 0x1 and requests a rebind, while invalidateAll raises 0x2.
 * executeBindings snapshots and clears the flags, reads every item property once, derives extra
 * bits from the image url and the count, and writes all views in one pass whenever 0x1 or 0x2 was
 * set.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.ReserveItemDomain;

public class ViewOrderProductBindingImpl extends ViewOrderProductBinding {

    /**
     * Views without binding expressions fill slots 10 to 18 of the bindings array by id. Slots 0
     * to 9 come from the layout's binding tags, making 19 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362209, 10);
        sViewsWithIds.put(2131362100, 11);
        sViewsWithIds.put(2131362000, 12);
        sViewsWithIds.put(2131362182, 13);
        sViewsWithIds.put(2131362219, 14);
        sViewsWithIds.put(2131363471, 15);
        sViewsWithIds.put(2131362610, 16);
        sViewsWithIds.put(2131362698, 17);
        sViewsWithIds.put(2131362027, 18);
    }
    public final TextView mboundView1;

    /**
     * The -1L start value is overwritten with 0x2 when the constructor calls invalidateAll, so the
     * first executeBindings writes every view.
     */
    public long mDirtyFlags = -1L;

    public ViewOrderProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ViewOrderProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[13]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
        );
        this.image.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameShort.setTag(null);
        this.price.setTag(null);
        this.outOfStock.setTag(null);
        this.remove.setTag(null);
        this.quantity.setTag(null);
        this.tags.setTag(null);
        this.productName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
            // Only id 19 is accepted, and a value of another type makes the cast throw
            // ClassCastException. Any other id returns false and stores nothing.
            if (19 == variableId) {
                setItem((ReserveItemDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItem(ReserveItemDomain Item) {
        // The item is stored before the flag is raised, so the scheduled executeBindings reads the
        // new value. notifyPropertyChanged informs property listeners.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags under the lock means that a setItem arriving after this
        // snapshot leaves bit 0x1 set for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReserveItemDomain item = mItem;
        String itemImageUrl;
        String itemProducer;
        boolean itemInStock;
        boolean itemImageUrlNotNull;
        boolean itemOutOfStockNot;
        boolean itemCountIsZero;
        String itemInitialCountDescription;
        String initialPriceText;
        String itemQtyDescription;
        int quantityGravity;
        String itemName;

        // Bits 0x1 (new item) and 0x2 (invalidateAll) both force a full read. With a null item
        // every text is null and inStock is false, so outOfStock is given true.
        if ((dirtyFlags & 0x3L) != 0) {
            Double itemCount;
            Double itemInitialPrice;
            if (item != null) {
                itemImageUrl = item.getImageUrl();
                itemProducer = item.getProducer();
                itemInitialCountDescription = item.getInitialCountDescription();
                itemInStock = item.getInStock();
                itemCount = item.getCount();
                itemQtyDescription = item.getQtyDescription();
                itemInitialPrice = item.getInitialPrice();
                itemName = item.getName();
            } else {
                itemInStock = false;
                itemImageUrl = null;
                itemProducer = null;
                itemInitialCountDescription = null;
                itemCount = null;
                itemQtyDescription = null;
                itemInitialPrice = null;
                itemName = null;
            }
            itemImageUrlNotNull = itemImageUrl != null;
            itemOutOfStockNot = !itemInStock;
            // safeUnbox turns a null Double into 0.0, so a missing count is treated as zero and a
            // missing initial price is formatted from 0.0.
            double count = ViewDataBinding.safeUnbox(itemCount);
            double initialPrice = ViewDataBinding.safeUnbox(itemInitialPrice);
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x80 marks a non-null image url and 0x40 a null one, and only 0x80 lets the
                // emptiness check below run.
                if (itemImageUrlNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            itemCountIsZero = count == 0.0;
            initialPriceText = TextViewExtKt.doubleToStr(initialPrice);
            if ((dirtyFlags & 0x3L) != 0) {
                // For a non-zero count the added value includes bit 0x4, which makes the price
                // below be formatted from getPrice. For a zero count it does not, and the price
                // text is replaced by a string resource instead.
                dirtyFlags |= itemCountIsZero ? 40L : 20L;
            }
            // centered when the count is zero, start-aligned otherwise
            quantityGravity = itemCountIsZero ? 17 : 8388611;
        } else {
            itemCountIsZero = false;
            itemInStock = false;
            itemImageUrlNotNull = false;
            itemOutOfStockNot = false;
            quantityGravity = 0;
            itemImageUrl = null;
            itemProducer = null;
            itemInitialCountDescription = null;
            initialPriceText = null;
            itemQtyDescription = null;
            itemName = null;
        }

        // the image is shown only for a non-empty url
        boolean showImage;
        if ((dirtyFlags & 0x80L) != 0) {
            // Example: url "" is non-null, so 0x80 is set, isEmpty is true and showImage is false,
            // while url "a.png" gives true.
            showImage = !(itemImageUrl != null ? itemImageUrl.isEmpty() : false);
        } else {
            showImage = false;
        }
        String priceText = (dirtyFlags & 0x4L) != 0
                ? TextViewExtKt.doubleToStr(ViewDataBinding.safeUnbox(item != null ? item.getPrice() : null))
                : null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemCountIsZero) {
                // A zero count, which includes a null item, shows a fixed resource string instead
                // of a formatted price.
                priceText = this.price.getResources().getString(2132018382);
            }
            if (!itemImageUrlNotNull) {
                showImage = false;
            }
        } else {
            showImage = false;
            priceText = null;
        }

        // image and mboundView1 both take showImage, through setVisibleIf and setGoneIf
        // respectively. loadImage still receives the url even when it is null or empty.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setVisibleIf(this.image, showImage);
            ImageViewExtKt.loadImage(this.image, itemImageUrl);
            ViewExtKt.setGoneIf(this.mboundView1, showImage);
            TextViewExtKt.setHtmlText(this.mboundView1, itemName, 0);
            TextViewBindingAdapter.setText(this.nameShort, itemName);
            TextViewBindingAdapter.setText(this.price, priceText);
            ViewExtKt.setVisibleIf(this.outOfStock, itemOutOfStockNot);
            TextViewBindingAdapter.setText(this.remove, itemInitialCountDescription);
            this.quantity.setGravity(quantityGravity);
            TextViewBindingAdapter.setText(this.quantity, itemQtyDescription);
            TextViewBindingAdapter.setText(this.tags, itemProducer);
            // productName shows the formatted initial price and is made visible only for in-stock
            // items, while outOfStock got the inverse flag above.
            ViewExtKt.setVisibleIf(this.productName, itemInStock);
            TextViewBindingAdapter.setText(this.productName, initialPriceText);
        }
    }
}
