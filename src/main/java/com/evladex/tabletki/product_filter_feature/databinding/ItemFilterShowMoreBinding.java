/*
 * Declares the single showMoreText view of the item_filter_show_more layout. inflate makes a new
 * tree and bind wraps an existing one, both through ViewDataBinding with the default
 * DataBindingComponent.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import com.evladex.tabletki.product_filter_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterShowMoreBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    /**
     * ItemFilterShowMoreBindingImpl.create fills this from slot 0, which is the root of the
     * layout.
     */
    public final TextView showMoreText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterShowMoreBinding(Object _bindingComponent, View _root,
        TextView showMoreText) {
        // No observed local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.showMoreText = showMoreText;
    }

    public static ItemFilterShowMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFilterShowMoreBinding>inflateInternal(inflater, R.layout.item_filter_show_more, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterShowMoreBinding bind(View view) {
        return (ItemFilterShowMoreBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_show_more);
    }
}
