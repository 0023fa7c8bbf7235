/*
 * Abstract binding for one basket card. It holds final references to the card's buttons, layouts,
 * scroll view and text views, supplied by a subclass, plus a nullable BasketDomain that setBasket
 * stores. The static inflate and bind helpers build instances for the item_basket layout through
 * the default binding component, so callers get the concrete subclass without naming it.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.evladex.tabletki.core.domain.BasketDomain;

public abstract class ItemBasketBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final MaterialButton orderButton;

    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final LinearLayout deliveryLayout;

    @NonNull
    public final LinearLayout priceLayout;

    @NonNull
    public final LinearLayout shopInfoLayout;

    @NonNull
    public final HorizontalScrollView deliveryScroll;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView pharmacyNameText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView shopTimeText;

    /**
     * Null until setBasket runs. The subclass reads it in its binding pass and falls back to null
     * texts, a zero price and false flags when it is null.
     */
    @Nullable
    public BasketDomain basket;

    public static final int defaultTag = 0;

    /**
     * With zero observable fields registered, only setBasket or invalidateAll triggers a refresh.
     * The thirteen views must be passed in exactly this parameter order, which differs from the
     * field order.
     */
    public ItemBasketBinding(final Object _bindingComponent,
                             final View _root,
                             final Button actionButton,
                             MaterialButton orderButton,
                             final ImageButton closeButton,
                             LinearLayout shopInfoLayout,
                             LinearLayout addressLayout,
                             LinearLayout deliveryLayout,
                             LinearLayout priceLayout,
                             ConstraintLayout rootLayout,
                             HorizontalScrollView deliveryScroll,
                             TextView addressText,
                             TextView shopTimeText,
                             TextView pharmacyNameText,
                             TextView priceText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.orderButton = orderButton;
        this.closeButton = closeButton;
        this.shopInfoLayout = shopInfoLayout;
        this.addressLayout = addressLayout;
        this.deliveryLayout = deliveryLayout;
        this.priceLayout = priceLayout;
        this.rootLayout = rootLayout;
        this.deliveryScroll = deliveryScroll;
        this.addressText = addressText;
        this.shopTimeText = shopTimeText;
        this.pharmacyNameText = pharmacyNameText;
        this.priceText = priceText;
    }

    public abstract void setBasket(
            @Nullable final BasketDomain basket);

    @NonNull
    public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates item_basket into root, attaching it only when attachToRoot is
        // true, and returns the binding the default component creates for that layout.
        return ViewDataBinding.<ItemBasketBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.item_basket, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBasketBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is created detached, and
        // LayoutInflater does not apply the layout parameters of the layout's root element.
        return inflate(inflater, null, false);
    }

    public static ItemBasketBinding bind(@NonNull View view) {
        // Binds an already inflated view, and the cast expects that view to come from the
        // item_basket layout.
        return (ItemBasketBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.item_basket);
    }
}
