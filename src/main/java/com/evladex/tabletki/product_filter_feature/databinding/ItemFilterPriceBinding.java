package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

/**
 * Base type for the price filter row: a range seek bar, min and max price labels and a title. No
 * binding variable is declared, so values must be set on the views directly.
 */
public abstract class ItemFilterPriceBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final RangeSeekBar priceRange;
    public final TextView minPriceText;
    public final TextView maxPriceText;
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterPriceBinding(Object _bindingComponent, View _root,
        RangeSeekBar priceRange, TextView minPriceText, TextView maxPriceText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.priceRange = priceRange;
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.titleText = titleText;
    }
}
