/*
 * Fills a basket card from a BasketDomain. setBasket or invalidateAll sets dirty bits under the
 * object's lock and requests a rebind, and executeBindings copies and clears them, reads the
 * basket, and writes the card's texts and visibility. Inside that pass, extra bits chosen by
 * whether the basket has an order description decide whether the open-now flag and the branch
 * hours are read at all. The static create method maps the inflated views, clears their tags and
 * starts a full rebind; the public constructor alone does none of these steps.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import Strings.TextJoiner;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.base.extensions.ViewExtKt;
import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BranchInfoDomain;

public class ItemBasketBindingImpl extends ItemBasketBinding {

    /**
     * Lists eight view ids, each mapped to one of slots 7 to 14 of the fifteen-slot array that
     * create builds.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.delivery_layout, 9);
        sViewsWithIds.put(R.id.price_layout, 10);
        sViewsWithIds.put(R.id.address_layout, 11);
        sViewsWithIds.put(R.id.address_text, 12);
        sViewsWithIds.put(R.id.order_button, 13);
        sViewsWithIds.put(R.id.action_button, 14);
    }

    // bit 0: basket changed, bit 1: full rebind requested
    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-rebind bit. The field starts at 0, so the first
            // pass in create depends on this call.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 sets the basket. Any other id returns false, and a non-null value
        // that is not a BasketDomain throws ClassCastException.
        if (19 == variableId) {
            setBasket((BasketDomain) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setBasket(@Nullable BasketDomain Basket) {
        // The basket is stored before the dirty bit is set, so the next executeBindings sees this
        // basket or a newer one.
        this.basket = Basket;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and clearing under the lock lets a setBasket that runs during this pass set
            // a new bit and schedule another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // basket.getNeedOrderDescription()
        String basketNeedOrderDescription = null;
        // basket
        BasketDomain basket = this.basket;
        // basket.pharmacyName
        String basketPharmacyName = null;
        // basket.openNowBasket
        boolean basketOpenNowBasket = false;
        // context.resources
        Resources contextResources = null;
        // basket.withDelivery
        boolean basketWithDelivery = false;
        // basket.price
        double basketPrice = 0.0;
        // basket.branch
        BranchInfoDomain basketBranch = null;
        // basket.address
        String basketAddress = null;
        // basket.needOrderDescription == null
        boolean basketNeedOrderDescriptionNull = false;
        // basket.branch.shopTimeOpenedFormatted(context.resources)
        String basketBranchShopTimeOpenedFormatted = null;
        // TextViewExtKt.formatPrice(basket.price)
        String taggedFree = null;
        // opening hours or order description
        String shopTimeOrDescription = null;
        // text of the price view
        String priceLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null basket leaves the defaults: null texts, price 0.0, no delivery and a null
            // description. The null description then selects the branch-hours path below.
            if (basket != null) {
                // read basket.getNeedOrderDescription()
                basketNeedOrderDescription = basket.getNeedOrderDescription();
                // read basket.withDelivery
                basketWithDelivery = basket.getWithDelivery();
                // read basket.price
                basketPrice = basket.getPrice();
                // read basket.pharmacyName
                basketPharmacyName = basket.getPharmacyName();
                // read basket.address
                basketAddress = basket.getAddress();
            }

                // read basket.needOrderDescription == null
                basketNeedOrderDescriptionNull = basketNeedOrderDescription == null;
                // read TextViewExtKt.formatPrice(basket.price)
                taggedFree = TextViewExtKt.formatPrice(basketPrice);
            // The description decides which later reads happen. Null sets 0x28, that is 0x20 for
            // the open-now flag and 0x8 for branch hours. Non-null sets 0x14, and no later check
            // tests those bits, so neither value is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(basketNeedOrderDescriptionNull) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // The label is built in two steps. Each step passes the previous text and a string
            // resource through GeneratedCodeSteps.appendString on priceText.
            StringBuilder priceBuilder = TextJoiner.newBuilder(taggedFree);
            // taggedFree is formatPrice of the basket price, or of 0.0 for a null basket, and it
            // seeds the first builder.
            StringBuilder priceBuilder1 = TextJoiner.newBuilder(com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(this.priceText, 2132018382, priceBuilder));
            priceLabel = com.google.android.gms.common.internal.GeneratedCodeSteps.appendString(this.priceText, 2132017777, priceBuilder1);
        }

        // Reached only when the description is null, because only that case sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {
                if (basket != null) {
                    // read basket.openNowBasket
                    basketOpenNowBasket = basket.isOpenNowBasket();
                }
        }
        // Also reached only for a null description. The resources come from the root view's
        // context and serve only to format the branch hours.
        if ((dirtyFlags & 0x8L) != 0) {

                if (basket != null) {
                    // read basket.branch
                    basketBranch = basket.getBranch();
                }

                // read context.resources
                contextResources = getRoot().getContext().getResources();

                // A missing branch leaves the hours null, so shopTimeText receives null.
                if (basketBranch != null) {
                    // read basket.branch.shopTimeOpenedFormatted(context.resources)
                    basketBranchShopTimeOpenedFormatted = basketBranch.getShopTimeOpenedFormatted(contextResources);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // without an order description the opening hours are shown instead
            shopTimeOrDescription = basketNeedOrderDescriptionNull ? basketBranchShopTimeOpenedFormatted : basketNeedOrderDescription;
            // Example: with a description present, the description is shown and the open-now flag
            // is forced to false. So setGoneIf on shopInfoLayout can get true only when the
            // description is null and isOpenNowBasket is true.
            if (!basketNeedOrderDescriptionNull) {
                basketOpenNowBasket = false;
            }
        } else {
            basketOpenNowBasket = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewExtKt.setGoneIf(this.shopInfoLayout, basketOpenNowBasket);
            // deliveryScroll visibility follows withDelivery, which is false for a null basket.
            ViewExtKt.setVisibleOrGone(this.deliveryScroll, basketWithDelivery);
            TextViewBindingAdapter.setText(this.addressText, basketAddress);
            TextViewBindingAdapter.setText(this.shopTimeText, shopTimeOrDescription);
            TextViewBindingAdapter.setText(this.pharmacyNameText, basketPharmacyName);
            // priceLabel is the result of the two appendString steps above, or null when no 0x3
            // bit was set.
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
        }
    }

    /**
     * This constructor only stores the views. It does not clear tags or call setRootTag or
     * invalidateAll, so a binding built here has no pending work until setBasket or invalidateAll
     * runs.
     */
    public ItemBasketBindingImpl(Object _bindingComponent, View _root, Button actionButton, MaterialButton orderButton,
            ImageButton closeButton, LinearLayout shopInfoLayout, LinearLayout addressLayout,
            LinearLayout deliveryLayout, LinearLayout priceLayout, ConstraintLayout rootLayout,
            HorizontalScrollView deliveryScroll, TextView addressText, TextView shopTimeText,
            TextView pharmacyNameText, TextView priceText) {
        super(_bindingComponent, _root, actionButton, orderButton, closeButton, shopInfoLayout, addressLayout,
                deliveryLayout, priceLayout, rootLayout, deliveryScroll, addressText, shopTimeText, pharmacyNameText,
                priceText);
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static ItemBasketBindingImpl create(DataBindingComponent component, View view) {
        // Fifteen slots, indexes 0 to 14. The seven views whose tags are cleared below come from
        // slots 0 to 6.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, sViewsWithIds);
        ItemBasketBindingImpl binding = new ItemBasketBindingImpl(component, view, (Button) bindings[14],
                (MaterialButton) bindings[13], (ImageButton) bindings[8], (LinearLayout) bindings[4],
                (LinearLayout) bindings[11], (LinearLayout) bindings[9], (LinearLayout) bindings[10],
                (ConstraintLayout) bindings[0], (HorizontalScrollView) bindings[3], (TextView) bindings[2],
                (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6]);
        binding.shopInfoLayout.setTag(null);
        binding.deliveryScroll.setTag(null);
        binding.rootLayout.setTag(null);
        binding.pharmacyNameText.setTag(null);
        binding.addressText.setTag(null);
        binding.shopTimeText.setTag(null);
        binding.priceText.setTag(null);
        // setRootTag links the root view to this binding, then invalidateAll schedules the first
        // full pass.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
