package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the four label views of a delivery address row. It declares no bound variables, so nothing
 * here changes after construction.
 */
public abstract class ItemDeliveryAddressBinding extends ViewDataBinding {
    public static final int EMPTY_FLAGS;
    public final TextView firstLabel;
    public final TextView fourthLabel;

    static {
        EMPTY_FLAGS = 0;
    }

    public ItemDeliveryAddressBinding(Object _bindingComponent, View _root,
                                      TextView firstLabel, TextView secondLabel, TextView thirdLabel,
                                      TextView fourthLabel
    ) {
        // Zero local fields, because this layout observes no observable objects.
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.fourthLabel = fourthLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public final TextView secondLabel;

    public final TextView thirdLabel;
}
