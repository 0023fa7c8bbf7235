package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.ItemSkuDomain;

/**
 * Abstract vertical card binding: twelve views plus an item, an authorization flag and an
 * ObservableBoolean selection.
 */
public abstract class ItemCardVerticalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The constructor takes views by position, so subclasses must pass them in exactly this order.
     */
    public ItemCardVerticalBinding(Object _bindingComponent, View _root
        ,Button addToCartButton
        ,ConstraintLayout containerLayout
        ,ImageView favoriteIcon
        ,ImageView productImage
        ,ImageView shoppingListIcon
        ,ImageView infoIcon
        ,LinearLayout footerLayout
        ,ConstraintLayout cardsStackLayout
        ,TextView nameText
        ,TextView cardsBadgeText
        ,TextView producerText
        ,TextView priceText) {
        // 1 is the number of observable fields that can be registered; it matches the single
        // ObservableBoolean, mSelected.
        super(_bindingComponent, _root, 1);
        this.addToCartButton = addToCartButton;
        this.containerLayout = containerLayout;
        this.favoriteIcon = favoriteIcon;
        this.productImage = productImage;
        this.shoppingListIcon = shoppingListIcon;
        this.infoIcon = infoIcon;
        this.footerLayout = footerLayout;
        this.cardsStackLayout = cardsStackLayout;
        this.nameText = nameText;
        this.cardsBadgeText = cardsBadgeText;
        this.producerText = producerText;
        this.priceText = priceText;
    }
    public final android.widget.Button addToCartButton;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.ImageView productImage;
    public final android.widget.ImageView shoppingListIcon;
    public final android.widget.ImageView infoIcon;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cardsStackLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView cardsBadgeText;
    public final android.widget.TextView producerText;
    public final android.widget.TextView priceText;
    /**
     * These are plain fields; subclasses set them through the abstract setters below, and each
     * setter decides whether a rebind follows.
     */
    public ItemSkuDomain mItem;
    public Boolean mIsAuthorized;
    public ObservableBoolean mSelected;

    public abstract void setItem(com.evladex.tabletki.core.domain.ItemSkuDomain Item);
    public abstract void setSelected(androidx.databinding.ObservableBoolean Selected);
    public abstract void setIsAuthorized(Boolean IsAuthorized);
}
