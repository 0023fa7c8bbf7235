/*
 * Declares the Switch, the title and subtitle TextViews and the divider of the item_filter_switch
 * layout, assigned once in the constructor. inflate creates a new tree and bind wraps an existing
 * one through ViewDataBinding with the default DataBindingComponent. With no variables, callers
 * drive the switch and texts directly.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import com.evladex.tabletki.product_filter_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterSwitchBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * The type is android.widget.Switch, so ItemFilterSwitchBindingImpl.create must cast slot 5 to
     * exactly this type.
     */
    public final Switch filterSwitch;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View divider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterSwitchBinding(Object _bindingComponent, View _root,
        Switch filterSwitch, TextView titleText, TextView subtitleText, View divider) {
        // No observed local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.filterSwitch = filterSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    public static ItemFilterSwitchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFilterSwitchBinding>inflateInternal(inflater, R.layout.item_filter_switch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterSwitchBinding bind(View view) {
        return (ItemFilterSwitchBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_switch);
    }
}
