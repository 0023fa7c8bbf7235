package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding without variables for the offline features item. */
public abstract class ItemOfflineFeaturesBinding extends ViewDataBinding {
    /**
     * Always 0. The layout declares no bindable variables.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemOfflineFeaturesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
