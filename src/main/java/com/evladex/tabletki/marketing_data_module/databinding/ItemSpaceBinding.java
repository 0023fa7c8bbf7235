/*
 * Exposes one view, spaceView, for a layout with no bindable variables; the subclass supplies that
 * view, and the base class is given zero local fields.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSpaceBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final View spaceView;

  public ItemSpaceBinding(Object _bindingComponent, View _root, View spaceView) {
    super(_bindingComponent, _root, 0);
    this.spaceView = spaceView;
  }
}
