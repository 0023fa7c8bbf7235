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

/**
 * Holds the views of a product details card and the sku, quantity and expanded variables.
 */
public abstract class ItemProductDetailsBinding extends ViewDataBinding {

    public final TextView availabilityView;
    public final ImageView statusIcon;
    public final ConstraintLayout reserveLayout;
    public final TextView inBasketLabel;
    public final ConstraintLayout detailsLayout;
    public final ImageView productImage;
    public final LinearLayout priceLayout;
    public final LinearLayout infoLayout;
    public final LinearProgressIndicator progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final TextView discountText;
    public final AutoResizeTextView nameText;
    public final AutoResizeTextView brandText;
    public final TextView producerText;
    public final TextView nameLabel;
    public final TextView quantityText;
    public final TextView unitText;
    public final View dividerView;
    /**
     * Assigning these public fields directly skips dirty flags and rebinds. Use the setters
     * instead.
     */
    public Sku sku;
    public Integer quantity;
    public Boolean expanded;

    public ItemProductDetailsBinding(Object bindingComponent, View root
        , TextView availabilityView
        , ImageView statusIcon
        , ConstraintLayout reserveLayout
        , TextView inBasketLabel
        , ConstraintLayout detailsLayout
        , ImageView productImage
        , LinearLayout priceLayout
        , LinearLayout infoLayout
        , LinearProgressIndicator progressBar
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , TextView discountText
        , AutoResizeTextView nameText
        , AutoResizeTextView brandText
        , TextView producerText
        , TextView nameLabel
        , TextView quantityText
        , TextView unitText
        , View dividerView
    ) {
        // 1 tracked observable field: the implementation registers the sku's inBasket in slot 0.
        super(bindingComponent, root, 1);
        this.availabilityView = availabilityView;
        this.statusIcon = statusIcon;
        this.reserveLayout = reserveLayout;
        this.inBasketLabel = inBasketLabel;
        this.detailsLayout = detailsLayout;
        this.productImage = productImage;
        this.priceLayout = priceLayout;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.brandText = brandText;
        this.producerText = producerText;
        this.nameLabel = nameLabel;
        this.quantityText = quantityText;
        this.unitText = unitText;
        this.dividerView = dividerView;
    }

    /**
     * Each setter stores its value, marks its own dirty bit and requests a rebind.
     */
    public abstract void setSku(Sku sku);
    public abstract void setQuantity(Integer quantity);
    public abstract void setExpanded(Boolean expanded);
}
