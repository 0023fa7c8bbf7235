/*
 * Declares the row used to compare prices: nine views plus three plain variables (a title, a
 * subtitle and a quantity) that a subclass binds. The variables are not observable, and the 0
 * passed to ViewDataBinding means no observable fields are watched. The getters read the stored
 * fields, which stay null until assigned. inflate builds the row through the library's default
 * component.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.where_is_feature.R;

public abstract class ItemComparePricesBinding extends ViewDataBinding {
    public static final int NONE;
    public String mTitle;
    public String mSubtitle;
    /**
     * Boxed, so it stays null when no quantity has been given.
     */
    public Integer mQuantity;
    public final ImageView icon;
    public final LinearLayout container;
    public final TextView priceText;
    public final TextView discountText;
    public final TextView nameText;
    public final TextView availabilityText;
    public final View separator;
    public final TextView tvShowMore;
    public final View viewBottom;

    static {
        NONE = 0;
    }

    public ItemComparePricesBinding(Object bindingComponent, View root, ImageView icon, LinearLayout container,
            TextView priceText, TextView discountText, TextView nameText, TextView availabilityText, View separator,
            TextView tvShowMore, View viewBottom) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.container = container;
        this.priceText = priceText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.availabilityText = availabilityText;
        this.separator = separator;
        this.tvShowMore = tvShowMore;
        this.viewBottom = viewBottom;
    }

    /**
     * attachToRoot is passed on to the inflater; with false, adding the view is left to the
     * caller, as a list adapter needs.
     */
    public static ItemComparePricesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_compare_prices, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    public Integer getQuantity() {
        return mQuantity;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public abstract void setQuantity(Integer quantity);

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);
}
