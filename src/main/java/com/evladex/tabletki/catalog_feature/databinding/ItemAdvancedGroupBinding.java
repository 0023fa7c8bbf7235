/*
 * Declares the fields of the advanced group item layout (a container and two text views), an
 * abstract setter for the expanded flag, and an inflate helper that uses the default binding
 * component. The subclass turns the flag into the root's background tint.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.catalog_feature.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAdvancedGroupBinding extends ViewDataBinding {

    public static final int ZERO;
    /**
     * Boxed, so it can be null; the subclass treats null as false.
     */
    public Boolean mExpanded;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        ZERO = 0;
    }

    public ItemAdvancedGroupBinding(Object _bindingComponent, View _root, LinearLayout container, TextView titleText, TextView subtitleText) {
        // The 0 means no observed fields, because the flag is a plain value and not an observable.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setExpanded(Boolean expanded);

    public static ItemAdvancedGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemAdvancedGroupBinding>inflateInternal(inflater, R.layout.item_advanced_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
