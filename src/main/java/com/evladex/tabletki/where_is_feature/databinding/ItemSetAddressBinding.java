/*
 * Holds the single address TextView of an address row; it declares no variables and tells the
 * superclass to reserve no observable slots.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSetAddressBinding extends ViewDataBinding {
    public static final int UNSET = 0;


    public final TextView addressText;

    public ItemSetAddressBinding(Object bindingComponent, View root
        , TextView addressText
    ) {
        super(bindingComponent, root, 0);
        this.addressText = addressText;
    }

}
