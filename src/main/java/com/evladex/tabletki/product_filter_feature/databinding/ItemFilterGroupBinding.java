/*
 * Holds typed references to the views of the item_filter_group layout, filled once through the
 * constructor and never reassigned. inflate builds a new tree from that layout, and bind wraps a
 * tree that already exists. Both go through ViewDataBinding with the default DataBindingComponent,
 * which picks the concrete subclass. Callers drive the row by working on these views directly,
 * such as typing into etSearch or setting tvCount's text.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import com.evladex.tabletki.product_filter_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.ClearFocusEditText;

/**
 * Base type for a filter group row with a title, subtitle, two icons, a vDivider and a search
 * input. It declares no binding variable, so it only holds view references.
 */
public abstract class ItemFilterGroupBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout clSearch;
    public final ClearFocusEditText etSearch;
    public final ImageView ivArrow;
    public final ImageView ivClear;
    public final ConstraintLayout clHeader;
    public final TextView tvCount;
    public final TextView tvTitle;
    public final View vDivider;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemFilterGroupBinding(Object _bindingComponent, View _root,
        ConstraintLayout clSearch, ClearFocusEditText etSearch, ImageView ivArrow,
        ImageView ivClear, ConstraintLayout clHeader, TextView tvCount, TextView tvTitle,
        View vDivider) {
        // No observed local fields, the same as LOCAL_FIELD_COUNT.
        super(_bindingComponent, _root, 0);
        this.clSearch = clSearch;
        this.etSearch = etSearch;
        this.ivArrow = ivArrow;
        this.ivClear = ivClear;
        this.clHeader = clHeader;
        this.tvCount = tvCount;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    public static ItemFilterGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFilterGroupBinding>inflateInternal(inflater, R.layout.item_filter_group, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFilterGroupBinding bind(View view) {
        return (ItemFilterGroupBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_filter_group);
    }
}
