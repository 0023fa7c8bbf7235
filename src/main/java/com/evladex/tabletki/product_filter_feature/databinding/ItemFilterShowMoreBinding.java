package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for the show-more row. It declares no binding variable, only the text view.
 */
public abstract class ItemFilterShowMoreBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final TextView showMoreText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterShowMoreBinding(Object _bindingComponent, View _root,
        TextView showMoreText) {
        super(_bindingComponent, _root, 0);
        this.showMoreText = showMoreText;
    }
}
