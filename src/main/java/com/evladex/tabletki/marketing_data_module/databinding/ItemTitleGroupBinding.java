package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTitleGroupBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final View viewBottom;

  public final TextView titleView;

  /**
   * The root comes first and the binding component last here, the reverse of the sibling bindings.
   * viewBottom and titleView must also stay in this order.
   */
  public ItemTitleGroupBinding(View _root, View viewBottom, TextView titleView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.viewBottom = viewBottom;
    this.titleView = titleView;
  }
}
