/*
 * Abstract data binding for the pharmacy search dialog. It exposes the layout's views as final
 * fields and holds the SearchInPharmacyViewModel variable, which the concrete subclass stores
 * through setViewModel. Callers get an instance in one of two ways: inflate creates the layout
 * through the default binding component, and bind wraps a view that was already inflated from the
 * same layout.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.basket_feature.search.SearchInPharmacyViewModel;

public abstract class DialogSearchInPharmacyBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block below and not read anywhere else in this class.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView pharmacyList;

    @NonNull
    public final RecyclerView resultList;

    /**
     * Stays null until the subclass's setViewModel stores a value.
     */
    public SearchInPharmacyViewModel mViewModel;

    public DialogSearchInPharmacyBinding(Object _bindingComponent, View _root,
                                         ImageView searchIcon, ConstraintLayout container, View divider,
                                         EditText searchInput, NestedScrollView scrollView,
                                         RecyclerView pharmacyList, RecyclerView resultList, TextView emptyText) {
        // The last argument reserves one slot for an observable value that the subclass may
        // register for change notifications.
        super(_bindingComponent, _root, 1);
        this.searchIcon = searchIcon;
        this.container = container;
        this.divider = divider;
        this.searchInput = searchInput;
        this.scrollView = scrollView;
        this.pharmacyList = pharmacyList;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable SearchInPharmacyViewModel viewModel);


    @NonNull
    public static DialogSearchInPharmacyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. When attachToRoot is true, the inflated layout
        // is added to root.
        return ViewDataBinding.<DialogSearchInPharmacyBinding>inflateInternal(inflater, com.evladex.tabletki.basket_feature.R.layout.dialog_search_in_pharmacy, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogSearchInPharmacyBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout parameters come from a parent and the view is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * The view is expected to be the root inflated from dialog_search_in_pharmacy; the result of
     * ViewDataBinding.bind is cast to this type.
     */
    public static DialogSearchInPharmacyBinding bind(@NonNull View view) {
        return (DialogSearchInPharmacyBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.evladex.tabletki.basket_feature.R.layout.dialog_search_in_pharmacy);
    }
}
