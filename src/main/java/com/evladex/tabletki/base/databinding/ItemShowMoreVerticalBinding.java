package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding for "show more" row (vertical). */
public abstract class ItemShowMoreVerticalBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView showMoreText;

  static {
    // Always 0.
    DEFAULT_VALUE = 0;
  }

  public ItemShowMoreVerticalBinding(Object _bindingComponent, View _root,
      TextView showMoreText) {
    // 0 observable fields. The only view is showMoreText.
    super(_bindingComponent, _root, 0);
    this.showMoreText = showMoreText;
  }
}
