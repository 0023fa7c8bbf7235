package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding holding the row's LinearLayout root and its radio group. It has no data-bound
 * variables and no rebinding.
 */
public final class ItemDeliveryMethodBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RadioGroup methodGroup;

    public ItemDeliveryMethodBinding(
        LinearLayout rootView,
        RadioGroup methodGroup
    ) {
        this.rootView = rootView;
        this.methodGroup = methodGroup;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
