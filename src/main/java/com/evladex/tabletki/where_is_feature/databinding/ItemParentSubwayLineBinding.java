/*
 * Holds the one TextView of a subway-line header row, with no variables and no observable slots.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemParentSubwayLineBinding extends ViewDataBinding {

  /**
   * Always 0; assigned in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final TextView lineText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemParentSubwayLineBinding(Object _bindingComponent, View _root,
      TextView lineText) {
    super(_bindingComponent, _root, 0);
    this.lineText = lineText;
  }
}
