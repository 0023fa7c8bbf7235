package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.core.domain.GetFilterItemDomain;

/**
 * Base type for one checkbox row of a filter list. item is the option shown in the row.
 */
public abstract class ItemFilterCheckboxBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CheckBox checkBox;
    public final TextView label;
    public GetFilterItemDomain item;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterCheckboxBinding(Object _bindingComponent, View _root,
        CheckBox checkBox, TextView label) {
        // With no observable fields, a change inside item shows only after setItem or
        // invalidateAll.
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.label = label;
    }

    public abstract void setItem(GetFilterItemDomain item);
}
