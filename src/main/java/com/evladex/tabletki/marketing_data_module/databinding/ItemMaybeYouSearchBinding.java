/*
 * Exposes the container and the title and price text views of the search suggestion row, and
 * inflates that layout through DataBindingUtil, which returns the binding implementation for the
 * layout.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMaybeYouSearchBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final ConstraintLayout container;

  public final TextView priceText;

  public final TextView titleText;

  public ItemMaybeYouSearchBinding(Object _bindingComponent, View _root,
      ConstraintLayout container, TextView priceText, TextView titleText) {
    // No observable fields are registered.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  /**
   * With attachToRoot false, the view gets root's layout params but is not added to root; the
   * caller adds it.
   */
  public static ItemMaybeYouSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.evladex.tabletki.marketing_data_module.R.layout.item_maybe_you_search, root, attachToRoot);
  }
}
