/*
 * Declares the typed view references and the FilterViewModel slot for the fragment_dialog_filter
 * layout. It offers two ways to get a binding: inflating the layout, or wrapping a view that is
 * already inflated. Both static methods go through ViewDataBinding with the default
 * DataBindingComponent, which picks the concrete subclass. Callers then pass the model through the
 * abstract setViewModel.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import com.evladex.tabletki.product_filter_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.product_filter_feature.FilterViewModel;

public abstract class FragmentDialogFilterBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootLayout;
    public final RecyclerView filterList;
    public final RecyclerView categoryList;
    public final TextView titleText;
    public final View separator;
    /**
     * setViewModel also marks the binding dirty and reports property 117. Assigning this field
     * directly skips both steps.
     */
    public FilterViewModel viewModel;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public FragmentDialogFilterBinding(Object _bindingComponent, View _root,
        ConstraintLayout rootLayout, RecyclerView filterList, RecyclerView categoryList,
        TextView titleText, View separator) {
        // Passes zero as the count of observed local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.filterList = filterList;
        this.categoryList = categoryList;
        this.titleText = titleText;
        this.separator = separator;
    }

    public abstract void setViewModel(FilterViewModel viewModel);

    public static FragmentDialogFilterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentDialogFilterBinding>inflateInternal(inflater, R.layout.fragment_dialog_filter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentDialogFilterBinding bind(View view) {
        return (FragmentDialogFilterBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_dialog_filter);
    }
}
