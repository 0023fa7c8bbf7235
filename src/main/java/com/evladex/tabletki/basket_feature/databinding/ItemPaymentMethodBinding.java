package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding holding the row's LinearLayout root and its payment radio group. It has no
 * data-bound variables and no rebinding.
 */
public final class ItemPaymentMethodBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RadioGroup paymentGroup;

    public ItemPaymentMethodBinding(LinearLayout rootView,
        RadioGroup paymentGroup) {
        this.rootView = rootView;
        this.paymentGroup = paymentGroup;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
