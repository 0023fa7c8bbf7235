/*
 * Declares the checkbox and label views of the item_filter_checkbox layout and a
 * GetFilterItemDomain slot. inflate and bind create or wrap the concrete binding through
 * ViewDataBinding with the default component. Callers pass each row's item through setItem.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import com.evladex.tabletki.product_filter_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.GetFilterItemDomain;

public abstract class ItemFilterCheckboxBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CheckBox checkBox;
    public final TextView label;
    /**
     * executeBindings reads this on its next pass. Assign it through setItem so that a rebind is
     * requested.
     */
    public GetFilterItemDomain item;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterCheckboxBinding(Object _bindingComponent, View _root,
        CheckBox checkBox, TextView label) {
        // No observed local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setItem(GetFilterItemDomain item);

    public static ItemFilterCheckboxBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFilterCheckboxBinding>inflateInternal(inflater, R.layout.item_filter_checkbox, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterCheckboxBinding bind(View view) {
        return (ItemFilterCheckboxBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_checkbox);
    }
}
