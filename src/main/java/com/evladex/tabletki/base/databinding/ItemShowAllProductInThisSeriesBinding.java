package com.evladex.tabletki.base.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/** Binding for 'show all products in series' item. */
public abstract class ItemShowAllProductInThisSeriesBinding extends ViewDataBinding {
  /**
   * The view is passed into the constructor; it is not looked up by id here.
   */
  public final CardView cardView;
  public ItemShowAllProductInThisSeriesBinding(Object _bindingComponent, View _root,
      CardView cardView) {
    // 0 observable fields. The layout has no bindable variables.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
  }
}
