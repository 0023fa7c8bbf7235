package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.base.extensions.ImageViewExtKt;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.core.domain.Sku;

/**
 * Binds a Sku into the details card. Basket state drives the labels and icons, expanded decides
 * visibility when the item is not in the basket, and quantity caps nameText lines.
 */
public class ItemProductDetailsBindingImpl extends ItemProductDetailsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362235, 9);
        sViewsWithIds.put(2131363529, 10);
        sViewsWithIds.put(2131362210, 11);
        sViewsWithIds.put(2131362703, 12);
        sViewsWithIds.put(2131363384, 13);
        sViewsWithIds.put(2131363310, 14);
        sViewsWithIds.put(2131362696, 15);
        sViewsWithIds.put(2131363252, 16);
        sViewsWithIds.put(2131362949, 17);
        sViewsWithIds.put(2131363362, 18);
        sViewsWithIds.put(2131363438, 19);
        sViewsWithIds.put(2131363408, 20);
        sViewsWithIds.put(2131363437, 21);
        sViewsWithIds.put(2131362000, 22);
        sViewsWithIds.put(2131362004, 23);
    }

    public ItemProductDetailsBindingImpl(Object bindingComponent, View root, TextView availabilityView,
            ImageView statusIcon, ConstraintLayout reserveLayout, TextView inBasketLabel,
            ConstraintLayout clPhoto, ImageView ivPhoto, LinearLayout llDesc, LinearLayout llBlisters,
            LinearProgressIndicator progressBar, TextView titleText, TextView tvSavingWithReservation, TextView priceText,
            TextView discountText, AutoResizeTextView nameText, AutoResizeTextView brandText, TextView tvExtraDesc,
            TextView tvPhoto, TextView quantityText, TextView tvMoreOption, View viewTop) {
        super(bindingComponent, root, availabilityView, statusIcon, reserveLayout, inBasketLabel, clPhoto,
                ivPhoto, llDesc, llBlisters, progressBar, titleText, tvSavingWithReservation, priceText, discountText,
                nameText, brandText, tvExtraDesc, tvPhoto, quantityText, tvMoreOption, viewTop);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is contained in every mask used below: 0x17,
                // 0x14, 0x15 and 0x18.
                mDirtyFlags = 0x10L;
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
        // Ids here must match the notifyPropertyChanged ids: 56 is expanded, 19 is sku, 47 is
        // quantity.
        if (56 == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (19 == variableId) {
            setSku((Sku) variable);
        }
        else if (47 == variableId) {
            setQuantity((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSku(Sku Sku) {
        this.mSku = Sku;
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public final void setExpanded(Boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the sku's inBasket observable, is ever registered.
        if (localFieldId != 0) {
            return false;
        }
        ObservableBoolean skuInBasket = (ObservableBoolean) object;
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean expanded = this.mExpanded;
        Sku sku = this.mSku;
        Integer quantity = this.mQuantity;
        boolean skuGetReserveEnabled = false;
        boolean skuGetProducerNotNull = false;
        boolean skuGetInBasketGet = false;
        boolean skuNotInBasket = false;
        String skuGetUrl = null;
        String skuGetProducer = null;
        String skuGetName = null;
        int viewExtKtIQuantity = 0;
        boolean expanded1 = false;
        boolean producerTextVisible = false;
        boolean availabilityViewVisible = false;
        boolean statusIconVisible = false;

        // 0x17 covers inBasket, expanded, sku or a full refresh. Any of these recomputes the
        // basket-driven visibility.
        if ((dirtyFlags & 0x17L) != 0) {
            // Sku fields are reread only when the sku itself changed or on a full refresh, not on
            // an inBasket toggle.
            if ((dirtyFlags & 0x14L) != 0) {
                    // A null sku leaves url, producer and name null and reserve disabled.
                    if (sku != null) {
                        // read sku.getUrl()
                        skuGetUrl = sku.getUrl();
                        // read sku.getProducer()
                        skuGetProducer = sku.getProducer();
                        // read sku.getName()
                        skuGetName = sku.getName();
                        // read sku.getReserveEnabled()
                        skuGetReserveEnabled = sku.getReserveEnabled();
                    }
                skuGetProducerNotNull = skuGetProducer != null;
                if(skuGetProducerNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            ObservableBoolean skuGetInBasket = null;
            if (sku != null) {
                // read sku.getInBasket()
                skuGetInBasket = sku.getInBasket();
            }

            // Registering on every pass moves the listener to whichever sku is current, so
            // inBasket changes on an old sku stop reaching this binding.
            updateRegistration(0, skuGetInBasket);
                        if (skuGetInBasket != null) {
                            // read sku.getInBasket().get()
                            skuGetInBasketGet = skuGetInBasket.get();
                        }
                if((dirtyFlags & 0x17L) != 0) {
                    if(skuGetInBasketGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                        // read !sku.getInBasket().get()
                        skuNotInBasket = !skuGetInBasketGet;
                if((dirtyFlags & 0x17L) != 0) {
                    if(skuNotInBasket) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // read safeUnbox(quantity)
                    viewExtKtIQuantity = ViewDataBinding.safeUnbox(quantity);
        }
        // 0x80 and 0x400 are both set only when the item is not in the basket. So expanded is
        // unboxed only in that case, and otherwise expanded1 stays false.
        if ((dirtyFlags & 0x480L) != 0) {

                    // read safeUnbox(expanded)
                    expanded1 = ViewDataBinding.safeUnbox(expanded);
        }
        // 0x40 is set only when producer is non-null. For example, a producer of "" stays hidden
        // while "X" is shown.
        if ((dirtyFlags & 0x40L) != 0) {
                boolean skuGetProducerIsEmpty = false;
                if (skuGetProducer != null) {
                    // read sku.getProducer().isEmpty()
                    skuGetProducerIsEmpty = skuGetProducer.isEmpty();
                }
                producerTextVisible = !skuGetProducerIsEmpty;
        }
        // A producer that is null or was not reread counts as not visible.
        if ((dirtyFlags & 0x14L) == 0 || !skuGetProducerNotNull) {
                producerTextVisible = false;
        }
        // In the basket: availabilityView is activated and statusIcon is hidden. Not in the
        // basket: both follow expanded, with null counting as false.
        if ((dirtyFlags & 0x17L) != 0) {
                    // read sku.getInBasket().get() ? true : expanded
                    availabilityViewVisible = skuGetInBasketGet ? true : expanded1;
                    // read !sku.getInBasket().get() ? expanded : false
                    statusIconVisible = skuNotInBasket ? expanded1 : false;
        }
        if ((dirtyFlags & 0x17L) != 0) {

            ViewExtKt.setActivatedState(this.availabilityView, availabilityViewVisible);
            ViewExtKt.setVisibleOrInvisible(this.statusIcon, statusIconVisible);
        }
        // These views change only with the sku, so an inBasket or expanded change leaves them as
        // they are.
        if ((dirtyFlags & 0x14L) != 0) {

            ViewExtKt.setVisibleOrGone(this.reserveLayout, skuGetReserveEnabled);
            // loadImage is still called when the url is null, for example when the sku is null.
            ImageViewExtKt.loadImage(this.ivPhoto, skuGetUrl, null, null, null);
            TextViewExtKt.setFormattedText(this.nameText, skuGetName, 0);
            ViewExtKt.setVisibleOrInvisible(this.tvExtraDesc, producerTextVisible);
            TextViewBindingAdapter.setText(this.tvExtraDesc, skuGetProducer);
            TextViewBindingAdapter.setText(this.tvPhoto, skuGetName);
        }
        // 0x15 means this label follows inBasket and the sku, but not expanded.
        if ((dirtyFlags & 0x15L) != 0) {

            ViewExtKt.setVisibleOrInvisible(this.inBasketLabel, skuGetInBasketGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null quantity passes 0 to setMaxLinesCount.
            ViewExtKt.setMaxLinesCount(this.nameText, viewExtKtIQuantity);
        }
    }
    /**
     * Starts at 0 because this class's constructor sets no bit.
     */
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): sku.inBasket
        flag 1 (0x2L): expanded
        flag 2 (0x4L): sku
        flag 3 (0x8L): quantity
        flag 4 (0x10L): null
    flag mapping end*/
}
