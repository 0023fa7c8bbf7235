/*
 * Holds the container row and the text view of a link item, with no variables and no observable
 * slots.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLinkBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final TextView textView;

  public ItemLinkBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.textView = textView;
  }
}
