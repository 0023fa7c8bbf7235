/*
 * Base for the round image skeleton binding; it exposes no views and passes the observed field
 * count to ViewDataBinding.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRoundImageSkeletonBinding extends ViewDataBinding {
  public ItemRoundImageSkeletonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
