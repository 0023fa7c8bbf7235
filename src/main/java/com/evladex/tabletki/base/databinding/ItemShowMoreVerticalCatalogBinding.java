/*
 * Abstract binding base for the catalog "show more" item layout. It adds no fields and only
 * forwards the component, root and observable field count to ViewDataBinding. The static inflate
 * and bind helpers all use the default DataBindingComponent and the
 * item_show_more_vertical_catalog layout resource, and they cast whatever ViewDataBinding returns
 * for that layout.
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

public abstract class ItemShowMoreVerticalCatalogBinding extends ViewDataBinding {
  public ItemShowMoreVerticalCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

    public static ItemShowMoreVerticalCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemShowMoreVerticalCatalogBinding>inflateInternal(inflater, R.layout.item_show_more_vertical_catalog, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowMoreVerticalCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attachment, the caller adds the returned root to a container
        // later.
        return inflate(inflater, null, false);
    }

    public static ItemShowMoreVerticalCatalogBinding bind(@NonNull View view) {
        return (ItemShowMoreVerticalCatalogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_show_more_vertical_catalog);
    }
}
