/*
 * Abstract holder for the choose-products sheet. It keeps references to seven views and a bindable
 * SearchFilter, and leaves setFilter to a subclass. inflate builds the binding for the
 * bottom_sheet_choose_products layout using the default binding component.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.core.domain.SearchFilter;
import com.evladex.tabletki.where_is_feature.R;

public abstract class BottomSheetChooseProductsBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AutoResizeTextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView nameView;

    /**
     * Written by the subclass's setFilter and read back by getFilter; it is null until set.
     */
    @Bindable
    public SearchFilter searchFilter;

    public BottomSheetChooseProductsBinding(Object _bindingComponent, View _root,
            ImageButton backButton, LinearLayout container, NestedScrollView scrollView,
            ConstraintLayout rootLayout, AutoResizeTextView titleView, TextView subtitleView,
            TextView nameView) {
        // The 0 tells ViewDataBinding that there are no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.container = container;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.nameView = nameView;
    }

    public abstract void setFilter(@Nullable SearchFilter searchFilter);

    @Nullable
    public SearchFilter getFilter() {
        return searchFilter;
    }

    @NonNull
    public static BottomSheetChooseProductsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_choose_products, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
