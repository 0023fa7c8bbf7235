package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type with no views or variables of its own. The local field count is passed straight to
 * ViewDataBinding.
 */
public abstract class ItemShowMoreVerticalCatalogBinding extends ViewDataBinding {
  public ItemShowMoreVerticalCatalogBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
