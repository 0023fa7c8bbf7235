/*
 * Declares the views of a product row and two variables, a SearchFilter and a quantity, whose
 * setters are left abstract for the implementing binding. The constructor only stores views
 * already found in the inflated tree.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.core.domain.SearchFilter;

public abstract class ItemProductBinding extends ViewDataBinding {

    public final ImageButton actionButton;
    public final LinearLayout cardLayout;
    public final ConstraintLayout productLayout;
    public final AutoResizeTextView quantityView;
    public final TextView priceText;
    public final TextView nameText;
    public final View viewTop;
    /**
     * Protected so the implementation's setters can assign them; the getters return the last value
     * set, which may be null.
     */
    protected SearchFilter mSearchFilter;
    protected Integer mQuantity;

    public SearchFilter getSearchFilter() {
        return mSearchFilter;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public ItemProductBinding(Object bindingComponent, View root
        , LinearLayout cardLayout
        , ImageButton actionButton
        , ConstraintLayout productLayout
        , AutoResizeTextView quantityView
        , TextView priceText
        , TextView nameText
        , View viewTop
    ) {
        // The 0 tells ViewDataBinding to reserve no observable listener slots, which fits an
        // implementation whose onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.cardLayout = cardLayout;
        this.actionButton = actionButton;
        this.productLayout = productLayout;
        this.quantityView = quantityView;
        this.priceText = priceText;
        this.nameText = nameText;
        this.viewTop = viewTop;
    }

    public abstract void setSearchFilter(SearchFilter searchFilter);
    public abstract void setQuantity(Integer quantity);
}
