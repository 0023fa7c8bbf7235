/*
 * Abstract binding base with no view fields or variables; it just passes the component, root and
 * observable-field count to ViewDataBinding.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSettlementBinding extends ViewDataBinding {
    public ItemSettlementBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
