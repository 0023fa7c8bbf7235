package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * No views or variables. Only the root and the local field count reach ViewDataBinding.
 */
public abstract class ProgressDialogBinding extends ViewDataBinding {
  public ProgressDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
