/*
 * Abstract base with no view fields; it only passes the component, root and local field count on
 * to ViewDataBinding.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabLayoutBinding extends ViewDataBinding {

    public TabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
