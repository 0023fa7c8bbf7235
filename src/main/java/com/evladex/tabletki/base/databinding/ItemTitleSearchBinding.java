package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleSearchBinding extends ViewDataBinding {
  public static final int defaultIndex = 0;

  public final TextView titleView;

  public final View separator;

  /**
   * The root comes first and the binding component last, unlike the other bindings. separator and
   * titleView are both Views, so swapping them still compiles.
   */
  public ItemTitleSearchBinding(View _root, View separator, TextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.separator = separator;
  }
}
