package com.evladex.tabletki.product_filter_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.product_filter_feature.FilterViewModel;

/**
 * Base type for the filter dialog layout. It holds the views that take part in binding and the
 * current view model.
 */
public abstract class FragmentDialogFilterBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootLayout;
    public final RecyclerView filterList;
    public final RecyclerView categoryList;
    public final TextView titleText;
    public final View separator;
    /**
     * setViewModel writes this field and clicks read it, so it stays null until a view model is
     * set.
     */
    public FilterViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentDialogFilterBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, RecyclerView filterList, RecyclerView categoryList,
        TextView titleText, View separator) {
        // Zero local fields means no observable is tracked, so a change inside the view model
        // never triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.filterList = filterList;
        this.categoryList = categoryList;
        this.titleText = titleText;
        this.separator = separator;
    }

    public abstract void setViewModel(FilterViewModel viewModel);
}
