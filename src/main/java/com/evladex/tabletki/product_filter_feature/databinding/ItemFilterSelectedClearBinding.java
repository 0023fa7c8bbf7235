package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the row holding the clear-selection text. It declares no binding variable.
 */
public abstract class ItemFilterSelectedClearBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView clearText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterSelectedClearBinding(Object _bindingComponent, View _root,
        TextView clearText) {
        super(_bindingComponent, _root, 0);
        this.clearText = clearText;
    }
}
