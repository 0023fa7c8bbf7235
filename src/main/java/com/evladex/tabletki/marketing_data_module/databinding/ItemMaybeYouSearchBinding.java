package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the maybe-you-search row. There are no variables, so the observable field
 * count is zero.
 */
public abstract class ItemMaybeYouSearchBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final ConstraintLayout container;

  public final TextView subtitleText;

  public final TextView titleText;

  public ItemMaybeYouSearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
