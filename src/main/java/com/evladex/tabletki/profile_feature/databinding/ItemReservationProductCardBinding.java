/*
 * Abstract binding base for the reservation product card layout, adding no views or variables to
 * ViewDataBinding.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemReservationProductCardBinding extends ViewDataBinding {

    public ItemReservationProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
