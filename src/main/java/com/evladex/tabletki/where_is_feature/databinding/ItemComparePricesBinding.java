package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Item layout with three bound variables: title, subtitle and quantity. It registers zero
 * observable slots, so it watches no observable fields. Quantity is a boxed Integer and may be
 * null.
 */
public abstract class ItemComparePricesBinding extends ViewDataBinding {
    public static final int NONE;
    public String mTitle;
    public String mSubtitle;
    public Integer mQuantity;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView nameText;
    public final TextView availabilityText;
    public final View separator;

    static {
        NONE = 0;
    }

    public ItemComparePricesBinding(Object bindingComponent, View root, ImageView icon, LinearLayout container,
            TextView priceText, TextView discountText, TextView nameText, TextView availabilityText, View separator) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.priceText = priceText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.availabilityText = availabilityText;
        this.separator = separator;
    }

    public abstract void setQuantity(Integer quantity);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
