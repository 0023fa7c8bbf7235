package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.reservation.recycler_view.TitleItem;

/**
 * The view is fixed at construction and no local fields are observed; only the item changes later.
 */
public abstract class ItemTitleMonthBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_FLAG = 0;

    public final TextView monthTitle;
    public TitleItem mItem;

    public ItemTitleMonthBinding(Object _bindingComponent, View _root, TextView monthTitle) {
        super(_bindingComponent, _root, 0);
        this.monthTitle = monthTitle;
    }
    public abstract void setItem(TitleItem item);

}
