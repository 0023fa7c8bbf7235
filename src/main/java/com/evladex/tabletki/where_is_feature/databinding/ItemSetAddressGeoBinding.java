/*
 * Abstract base for a binding with no view fields and no variables; it only passes the component,
 * root and observable-field count to ViewDataBinding.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSetAddressGeoBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public ItemSetAddressGeoBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
