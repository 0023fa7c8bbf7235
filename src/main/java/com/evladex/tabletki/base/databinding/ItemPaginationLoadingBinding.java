/*
 * Abstract binding for item_pagination_loading with no variables and no view fields. The inflate
 * helpers and bind go through the default binding component and cast the result to this type.
 */
package com.evladex.tabletki.base.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.evladex.tabletki.base.R;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** Binding without variables for the pagination loading row. */
public abstract class ItemPaginationLoadingBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemPaginationLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemPaginationLoadingBinding>inflateInternal(inflater, R.layout.item_pagination_loading, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemPaginationLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller places the root view itself.
        return inflate(inflater, null, false);
    }

    public static ItemPaginationLoadingBinding bind(@NonNull View view) {
        // The layout id lets the library match the view to item_pagination_loading before the
        // cast.
        return (ItemPaginationLoadingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pagination_loading);
    }
}
