/*
 * Declares the binding base of the main catalog layout, which adds no views or variables beyond
 * ViewDataBinding.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMainCatalogBinding extends ViewDataBinding {
  public FragmentMainCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
