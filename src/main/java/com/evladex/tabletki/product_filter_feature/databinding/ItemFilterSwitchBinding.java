package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for a switch filter row with a title, subtitle and divider. No binding variable is
 * declared, so the switch state must be set on the view directly.
 */
public abstract class ItemFilterSwitchBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final Switch filterSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterSwitchBinding(Object _bindingComponent, View _root,
        Switch filterSwitch, TextView titleText, TextView subtitleText, View divider) {
        super(_bindingComponent, _root, 0);
        this.filterSwitch = filterSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }
}
