package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the tab icon layout. It declares no views or variables of its own.
 */
public abstract class TabLayoutIconBinding extends ViewDataBinding {

    public TabLayoutIconBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
