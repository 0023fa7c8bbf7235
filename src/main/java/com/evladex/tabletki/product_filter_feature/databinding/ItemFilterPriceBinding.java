/*
 * Declares the RangeSeekBar, the two price TextViews and the title TextView of the
 * item_filter_price layout, all set once in the constructor. inflate creates a new tree and bind
 * wraps an existing one, both through ViewDataBinding with the default DataBindingComponent. With
 * no variables, callers update these views directly.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import com.evladex.tabletki.product_filter_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.RangeSeekBar;

public abstract class ItemFilterPriceBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * A range slider view from com.jaygoo.widget. Its values and listeners are set by callers, not
     * by this binding.
     */
    public final RangeSeekBar priceRange;
    public final TextView minPriceText;
    public final TextView maxPriceText;
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterPriceBinding(Object _bindingComponent, View _root,
        RangeSeekBar priceRange, TextView minPriceText, TextView maxPriceText, TextView titleText) {
        // No observed local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.priceRange = priceRange;
        this.minPriceText = minPriceText;
        this.maxPriceText = maxPriceText;
        this.titleText = titleText;
    }

    public static ItemFilterPriceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFilterPriceBinding>inflateInternal(inflater, R.layout.item_filter_price, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterPriceBinding bind(View view) {
        return (ItemFilterPriceBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_price);
    }
}
