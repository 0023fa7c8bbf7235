package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a search link row: a single TextView that is also the root.
 */
public abstract class ItemGroupLinkBinding extends ViewDataBinding {
    public final TextView titleView;

    public ItemGroupLinkBinding(Object _bindingComponent, View _root, TextView titleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
    }
}
