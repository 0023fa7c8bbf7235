/*
 * Declares the views of an order-description bottom sheet, two buttons and a description text, for
 * data binding, with no bound variables and zero observable fields. inflate builds it from the
 * bottom_sheet_order_description layout using the default DataBindingComponent, and the views are
 * then reached through the public fields.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BottomSheetOrderDescriptionBinding extends ViewDataBinding {

    public final Button buttonLeft;
    public final Button buttonRight;
    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public BottomSheetOrderDescriptionBinding(Object object, View view, Button buttonLeft, Button buttonRight, TextView textDescription) {
        super(object, view, 0);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.textDescription = textDescription;
    }

    public final TextView textDescription;


    public static BottomSheetOrderDescriptionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root.
        return ViewDataBinding.<BottomSheetOrderDescriptionBinding>inflateInternal(inflater,
            com.evladex.tabletki.where_is_feature.R.layout.bottom_sheet_order_description, root, attachToRoot,
            androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
