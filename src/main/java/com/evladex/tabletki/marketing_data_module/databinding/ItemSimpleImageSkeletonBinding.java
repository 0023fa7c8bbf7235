/*
 * Base for the simple image skeleton binding; it exposes no views and forwards the observed field
 * count to ViewDataBinding.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSimpleImageSkeletonBinding extends ViewDataBinding {
  public ItemSimpleImageSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
