/*
 * Declares the single clearText view of the item_filter_selected_clear layout. inflate makes a new
 * tree and bind wraps an existing one, both through ViewDataBinding with the default
 * DataBindingComponent, which picks the concrete subclass.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import com.evladex.tabletki.product_filter_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterSelectedClearBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * In ItemFilterSelectedClearBindingImpl.create this is filled from slot 0, so it is also the
     * root view.
     */
    public final TextView clearText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterSelectedClearBinding(Object _bindingComponent, View _root,
        TextView clearText) {
        // No observed local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.clearText = clearText;
    }

    public static ItemFilterSelectedClearBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFilterSelectedClearBinding>inflateInternal(inflater, R.layout.item_filter_selected_clear, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterSelectedClearBinding bind(View view) {
        return (ItemFilterSelectedClearBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_selected_clear);
    }
}
