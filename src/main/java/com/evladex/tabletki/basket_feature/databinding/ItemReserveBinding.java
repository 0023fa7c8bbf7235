/*
 * Declares the typed views of the item_reserve layout and the two values that layout binds: a
 * BasketDomain and a selected flag. It also supplies static inflate and bind entry points through
 * the library's default component. Only setBasket is abstract here. In ItemReserveBindingImpl,
 * selected is set through setVariable. Callers inflate or bind, set the values, and the library
 * then runs the pending bind.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.BasketDomain;

public abstract class ItemReserveBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    public final TextView addressText;
    public final ConstraintLayout container;
    public final LinearLayout orderNoteContainer;
    public final ImageView pharmacyIcon;
    public final TextView orderNoteText;
    public final LinearLayout detailsContainer;
    public final TextView summaryText;
    public final TextView stateText;
    public final TextView pharmacyNameText;
    public final TextView subtitleText;
    /**
     * A nullable box; ItemReserveBindingImpl unboxes null as false when it hides views, but passes
     * the raw value to stateText.
     */
    public Boolean selected;
    /**
     * May be null; ItemReserveBindingImpl then formats a price of 0.0, counts zero items and
     * clears the texts.
     */
    public BasketDomain basket;

    static {
        EMPTY_FLAGS = 0;
    }

    /**
     * Parameter order differs from field order, so subclasses must pass views in this parameter
     * order.
     */
    public ItemReserveBinding(Object _bindingComponent, View _root,
                              ConstraintLayout container, ImageView pharmacyIcon,
                              LinearLayout orderNoteContainer, LinearLayout detailsContainer,
                              TextView addressText, TextView orderNoteText, TextView summaryText,
                              TextView stateText, TextView pharmacyNameText, TextView subtitleText) {
        // Zero observed local fields; changes arrive only through the setters.
        super(_bindingComponent, _root, 0);
        this.addressText = addressText;
        this.container = container;
        this.orderNoteContainer = orderNoteContainer;
        this.pharmacyIcon = pharmacyIcon;
        this.orderNoteText = orderNoteText;
        this.detailsContainer = detailsContainer;
        this.summaryText = summaryText;
        this.stateText = stateText;
        this.pharmacyNameText = pharmacyNameText;
        this.subtitleText = subtitleText;
    }

    /**
     * In ItemReserveBindingImpl this stores the basket, sets dirty bit 1 and requests a rebind.
     */
    public abstract void setBasket(BasketDomain basket);


    @NonNull
    public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemReserveBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.item_reserve, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReserveBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached view with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Attaches to a view that already exists, built from item_reserve, instead of inflating a new
     * one.
     */
    public static ItemReserveBinding bind(@NonNull View view) {
        return (ItemReserveBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.item_reserve);
    }
}
