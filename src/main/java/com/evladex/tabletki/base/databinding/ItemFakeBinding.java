package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type with no views or variables of its own; it only passes its arguments on to
 * ViewDataBinding.
 */
public abstract class ItemFakeBinding extends ViewDataBinding {
    public ItemFakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
