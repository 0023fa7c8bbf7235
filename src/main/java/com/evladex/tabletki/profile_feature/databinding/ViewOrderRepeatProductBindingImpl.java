/*
 * Binds a ReserveItemDomain to a repeat-order product row: image or text placeholder, name,
 * producer, stock marker and price. setItem, or setVariable with id 19, stores the item, raises
 * bit 0x1 and requests a rebind, while invalidateAll raises 0x2. executeBindings snapshots and
 * clears the flags, reads the item once, derives bits from the url and writes every view whenever
 * either bit was set.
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

public class ViewOrderRepeatProductBindingImpl extends ViewOrderRepeatProductBinding {

    /**
     * These four ids fill slots 7 to 10 of the bindings array. Slots 0 to 6 come from the layout's
     * binding tags, which gives the 11 slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363217, 7);
        sViewsWithIds.put(2131362209, 8);
        sViewsWithIds.put(2131362000, 9);
        sViewsWithIds.put(2131362027, 10);
    }
    public final TextView mboundView1;

    /**
     * This value is replaced by 0x2 in the constructor's invalidateAll, so the first
     * executeBindings writes all views.
     */
    public long mDirtyFlags = -1L;

    public ViewOrderRepeatProductBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ViewOrderRepeatProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.imageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
        this.outOfStockView.setTag(null);
        this.producerView.setTag(null);
        this.priceView.setTag(null);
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
            // Any other id returns false and stores nothing, and a value that is not a
            // ReserveItemDomain makes the cast throw.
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
        // mItem is written before bit 0x1 is raised, so the scheduled rebind sees it.
        // notifyPropertyChanged(19) tells property listeners about the change.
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
        // The snapshot and reset happen under the same lock that setItem uses, so a change made
        // after the snapshot stays flagged for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReserveItemDomain item = mItem;
        String itemImageUrl;
        String itemProducer;
        boolean itemInStock;
        String itemName;
        boolean itemImageUrlNotNull;
        boolean itemOutOfStockNot;
        String priceText;

        if ((dirtyFlags & 0x3L) != 0) {
            Double itemPrice;
            // A null item leaves every text null and inStock false, so outOfStockView gets true
            // and priceView gets false.
            if (item != null) {
                itemImageUrl = item.getImageUrl();
                itemProducer = item.getProducer();
                itemPrice = item.getPrice();
                itemInStock = item.getInStock();
                itemName = item.getName();
            } else {
                itemName = null;
                itemImageUrl = null;
                itemProducer = null;
                itemPrice = null;
                itemInStock = false;
            }
            itemImageUrlNotNull = itemImageUrl != null;
            // safeUnbox maps a null price to 0.0, and that is the value doubleToStr formats when
            // the price is missing.
            double priceValue = ViewDataBinding.safeUnbox(itemPrice);
            itemOutOfStockNot = !itemInStock;
            if ((dirtyFlags & 0x3L) != 0) {
                // 0x8 marks a non-null url and 0x4 a null one, and only 0x8 lets the emptiness
                // check below run.
                if (itemImageUrlNotNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            priceText = TextViewExtKt.doubleToStr(priceValue);
        } else {
            itemName = null;
            priceText = null;
            itemImageUrl = null;
            itemProducer = null;
            itemOutOfStockNot = false;
            itemInStock = false;
            itemImageUrlNotNull = false;
        }

        // the image is shown only for a non-empty url
        boolean showImage;
        if ((dirtyFlags & 0x8L) != 0) {
            showImage = !(itemImageUrl != null ? itemImageUrl.isEmpty() : false);
        } else {
            showImage = false;
        }
        // This covers both a pass with neither 0x1 nor 0x2 set and a null url. For example, a null
        // url sets 0x4, skips the check above and keeps showImage false.
        if ((dirtyFlags & 0x3L) == 0 || !itemImageUrlNotNull) {
            showImage = false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // imageView and mboundView1 both take showImage, through setVisibleIf and setGoneIf
            // respectively. loadImage receives the url even when it is null or empty.
            ViewExtKt.setVisibleIf(this.imageView, showImage);
            ImageViewExtKt.loadImage(this.imageView, itemImageUrl);
            ViewExtKt.setGoneIf(this.mboundView1, showImage);
            TextViewExtKt.setHtmlText(this.mboundView1, itemName, 0);
            TextViewBindingAdapter.setText(this.nameView, itemName);
            ViewExtKt.setVisibleIf(this.outOfStockView, itemOutOfStockNot);
            TextViewBindingAdapter.setText(this.producerView, itemProducer);
            // The price view is made visible only for in-stock items, which is the inverse of the
            // flag given to outOfStockView.
            ViewExtKt.setVisibleIf(this.priceView, itemInStock);
            TextViewBindingAdapter.setText(this.priceView, priceText);
        }
    }
}
