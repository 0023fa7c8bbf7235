/*
 * Holds the count text and title text of a shopping-list filter row, with no variables and no
 * observable slots.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterShoppingListBinding extends ViewDataBinding {

  /**
   * Always 0; assigned in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final TextView countText;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemFilterShoppingListBinding(Object _bindingComponent, View _root,
      TextView countText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.countText = countText;
    this.titleText = titleText;
  }
}
