/*
 * Declares the global search dialog's binding. It holds six views of the layout and the
 * GlobalSearchViewModel, and leaves setting the model to a subclass, which must also rebind the
 * views. inflate builds it from the dialog_fragment_global_search layout with the default binding
 * component; getViewModel returns whatever mViewModel holds.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evladex.tabletki.base.custom_views.SmartTooltipView;
import com.evladex.tabletki.catalog_feature.R;
import com.evladex.tabletki.catalog_feature.search.GlobalSearchViewModel;

public abstract class DialogFragmentGlobalSearchBinding extends ViewDataBinding {
    public static final int INITIAL_VALUE;

    public GlobalSearchViewModel mViewModel;

    public final ImageButton searchButton;

    public final EditText etSearch;

    public final SmartTooltipView etTooltip;

    public final ImageView ivBarcodeScan;

    public final ImageView clearButton;

    public final RecyclerView resultsList;

    static {
        INITIAL_VALUE = 0;
    }

    public DialogFragmentGlobalSearchBinding(Object _bindingComponent, View _root,
            ImageButton searchButton, EditText etSearch, SmartTooltipView etTooltip, ImageView ivBarcodeScan,
            ImageView clearButton, RecyclerView resultsList) {
        // The 2 reserves two observable slots for the subclass to register fields of the view
        // model's search state.
        super(_bindingComponent, _root, 2);
        this.searchButton = searchButton;
        this.etSearch = etSearch;
        this.etTooltip = etTooltip;
        this.ivBarcodeScan = ivBarcodeScan;
        this.clearButton = clearButton;
        this.resultsList = resultsList;
    }

    public abstract void setViewModel(GlobalSearchViewModel viewModel);

    public GlobalSearchViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout through the data binding machinery and returns its binding typed as this
     * class; root and attachToRoot follow LayoutInflater's rules.
     */
    public static DialogFragmentGlobalSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogFragmentGlobalSearchBinding>inflateInternal(inflater, R.layout.dialog_fragment_global_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
