/*
 * Holds the single LinearLayout container of an empty-list layout; with no variables, the
 * superclass gets zero observable slots, and inflate builds the layout with the default binding
 * component.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ItemEmptyListBinding extends ViewDataBinding {

  /**
   * Always 0; assigned in the static block.
   */
  public static final int DEFAULT_VALUE;

  public final LinearLayout container;

  static {
    DEFAULT_VALUE = 0;
  }

  public ItemEmptyListBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  public static ItemEmptyListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, com.evladex.tabletki.where_is_feature.R.layout.item_empty_list, root, attachToRoot,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
