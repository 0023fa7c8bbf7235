/*
 * Declares the views of a fast-filter tile and the FilterDomain shown in them. The subclass's
 * setFilter stores mFilter and requests a rebind, and getFilter reads it back.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.FilterDomain;

/**
 * Binding for a fast-filter tile: icon and title bound from a FilterDomain.
 */
public abstract class ItemFastFilterBinding extends ViewDataBinding {
    public final ImageView filterIcon;

    public final LinearLayout filterLayout;

    public final TextView filterTitle;

    public FilterDomain mFilter;

    public ItemFastFilterBinding(Object _bindingComponent, View _root, ImageView filterIcon,
            LinearLayout filterLayout, TextView filterTitle) {
        // Passing 0 means no observable fields are watched, so changes inside a FilterDomain never
        // trigger a rebind by themselves.
        super(_bindingComponent, _root, 0);
        this.filterIcon = filterIcon;
        this.filterLayout = filterLayout;
        this.filterTitle = filterTitle;
    }

    public FilterDomain getFilter() {
        return mFilter;
    }

    public abstract void setFilter(FilterDomain filter);
}
