/*
 * Declares the twenty views of a product details row and three variables: a Sku, a quantity and an
 * expanded flag. Their setters are left abstract for the implementing binding. The constructor
 * stores views already located in the inflated tree, and the getters return the last values set,
 * which may be null. The superclass is told to keep one observable slot.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.core.domain.Sku;

public abstract class ItemProductDetailsBinding extends ViewDataBinding {

    public final TextView availabilityView;
    public final ImageView statusIcon;
    public final ConstraintLayout reserveLayout;
    public final TextView inBasketLabel;
    public final ConstraintLayout clPhoto;
    public final ImageView ivPhoto;
    public final LinearLayout llDesc;
    public final LinearLayout llBlisters;
    public final LinearProgressIndicator progressBar;
    public final TextView titleText;
    public final TextView tvSavingWithReservation;
    public final TextView priceText;
    public final TextView discountText;
    public final AutoResizeTextView nameText;
    public final AutoResizeTextView brandText;
    public final TextView tvExtraDesc;
    public final TextView tvPhoto;
    public final TextView quantityText;
    public final TextView tvMoreOption;
    public final View viewTop;
    /**
     * Protected so the implementation's setters can write them; the getters read them without
     * taking the lock.
     */
    protected Sku mSku;
    protected Integer mQuantity;
    protected Boolean mExpanded;

    public Sku getSku() {
        return mSku;
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public Boolean getExpanded() {
        return mExpanded;
    }

    public ItemProductDetailsBinding(Object bindingComponent, View root
        , TextView availabilityView
        , ImageView statusIcon
        , ConstraintLayout reserveLayout
        , TextView inBasketLabel
        , ConstraintLayout clPhoto
        , ImageView ivPhoto
        , LinearLayout llDesc
        , LinearLayout llBlisters
        , LinearProgressIndicator progressBar
        , TextView titleText
        , TextView tvSavingWithReservation
        , TextView priceText
        , TextView discountText
        , AutoResizeTextView nameText
        , AutoResizeTextView brandText
        , TextView tvExtraDesc
        , TextView tvPhoto
        , TextView quantityText
        , TextView tvMoreOption
        , View viewTop
    ) {
        // The 1 reserves a single observable listener slot, slot 0, which the implementation fills
        // with the sku's in-basket observable on each bind.
        super(bindingComponent, root, 1);
        this.availabilityView = availabilityView;
        this.statusIcon = statusIcon;
        this.reserveLayout = reserveLayout;
        this.inBasketLabel = inBasketLabel;
        this.clPhoto = clPhoto;
        this.ivPhoto = ivPhoto;
        this.llDesc = llDesc;
        this.llBlisters = llBlisters;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.tvSavingWithReservation = tvSavingWithReservation;
        this.priceText = priceText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.brandText = brandText;
        this.tvExtraDesc = tvExtraDesc;
        this.tvPhoto = tvPhoto;
        this.quantityText = quantityText;
        this.tvMoreOption = tvMoreOption;
        this.viewTop = viewTop;
    }

    /**
     * The implementation marks a different dirty bit in each setter, so changing one value rebinds
     * only the views that depend on it.
     */
    public abstract void setSku(Sku sku);
    public abstract void setQuantity(Integer quantity);
    public abstract void setExpanded(Boolean expanded);
}
