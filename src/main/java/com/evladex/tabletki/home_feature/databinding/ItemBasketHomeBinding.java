/*
 * Holds the card root of the basket item layout; with no variables and no observable slots, it
 * exposes only that view.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBasketHomeBinding extends ViewDataBinding {
    public final CardView card;

    public ItemBasketHomeBinding(Object _bindingComponent, View _root, CardView card) {
        super(_bindingComponent, _root, 0);
        this.card = card;
    }
}
