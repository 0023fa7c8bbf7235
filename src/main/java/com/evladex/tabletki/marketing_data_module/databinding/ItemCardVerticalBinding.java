/*
 * Base class for a vertical card binding that exposes twelve layout views as final fields and
 * holds three variables: an ItemSkuDomain, a Boolean collapsed flag and an ObservableBoolean
 * selection. The constructor stores each view exactly as passed. The getters return the stored
 * variables, and the setters are abstract, left to a subclass.
 */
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
 * ObservableBoolean selection (isSelected).
 */
public abstract class ItemCardVerticalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCardVerticalBinding(Object _bindingComponent, View _root
        ,Button btnAllPrices
        ,ConstraintLayout containerLayout
        ,ImageView favoriteIcon
        ,ImageView productImage
        ,ImageView shoppingListIcon
        ,ImageView ivDelivery
        ,LinearLayout footerLayout
        ,ConstraintLayout cardsStackLayout
        ,TextView nameText
        ,TextView tvName
        ,TextView producerText
        ,TextView tvProducer) {
        // 1 is the number of observable fields that can be registered; it matches the single
        // ObservableBoolean, mIsSelected.
        super(_bindingComponent, _root, 1);
        this.btnAllPrices = btnAllPrices;
        this.containerLayout = containerLayout;
        this.favoriteIcon = favoriteIcon;
        this.productImage = productImage;
        this.shoppingListIcon = shoppingListIcon;
        this.ivDelivery = ivDelivery;
        this.footerLayout = footerLayout;
        this.cardsStackLayout = cardsStackLayout;
        this.nameText = nameText;
        this.tvName = tvName;
        this.producerText = producerText;
        this.tvProducer = tvProducer;
    }
    public final android.widget.Button btnAllPrices;
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    public final android.widget.ImageView favoriteIcon;
    public final android.widget.ImageView productImage;
    public final android.widget.ImageView shoppingListIcon;
    public final android.widget.ImageView ivDelivery;
    public final android.widget.LinearLayout footerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout cardsStackLayout;
    public final android.widget.TextView nameText;
    public final android.widget.TextView tvName;
    public final android.widget.TextView producerText;
    public final android.widget.TextView tvProducer;
    /**
     * These three fields are null until a subclass setter or other code assigns them, so the
     * getters can return null.
     */
    public ItemSkuDomain mItem;
    public Boolean mIsCollapsed;
    public ObservableBoolean mIsSelected;

    /**
     * Returns the stored reference, not a copy, so changes made through it affect the bound item.
     */
    public ItemSkuDomain getItem() {
        return mItem;
    }

    public ObservableBoolean getIsSelected() {
        return mIsSelected;
    }

    public Boolean getIsCollapsed() {
        return mIsCollapsed;
    }

    /**
     * A subclass must implement these; the base class assigns none of the variable fields itself.
     */
    public abstract void setItem(com.evladex.tabletki.core.domain.ItemSkuDomain Item);
    public abstract void setIsSelected(androidx.databinding.ObservableBoolean IsSelected);
    public abstract void setIsCollapsed(Boolean IsCollapsed);
}
