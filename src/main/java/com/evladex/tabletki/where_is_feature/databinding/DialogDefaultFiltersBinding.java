/*
 * Declares the views of a default-filters dialog, apply, reset and close buttons, a filter list, a
 * title and a button row, together with a DefaultFiltersViewModel variable. The constructor passes
 * 1 to ViewDataBinding, reserving one observable-field slot for a subclass to register.
 * getViewModel returns mViewModel, which starts null; setViewModel is left for a subclass to
 * implement.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersViewModel;

public abstract class DialogDefaultFiltersBinding extends ViewDataBinding {

    public final Button buttonApply;
    public DefaultFiltersViewModel mViewModel;
    public final LinearLayout btnLayout;
    public final Button buttonReset;
    public final ImageButton buttonClose;
    public final RecyclerView recyclerFilters;
    public final TextView textTitle;

    public DialogDefaultFiltersBinding(Object object, View view, Button buttonApply, Button buttonReset, ImageButton buttonClose, RecyclerView recyclerFilters, TextView textTitle, LinearLayout btnLayout) {
        super(object, view, 1);
        this.buttonApply = buttonApply;
        this.buttonReset = buttonReset;
        this.buttonClose = buttonClose;
        this.recyclerFilters = recyclerFilters;
        this.textTitle = textTitle;
        this.btnLayout = btnLayout;
    }

    public DefaultFiltersViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(DefaultFiltersViewModel viewModel);
}
