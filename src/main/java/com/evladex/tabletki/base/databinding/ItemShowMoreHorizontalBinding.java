package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/** Binding for "show more" row (horizontal). */
public abstract class ItemShowMoreHorizontalBinding extends ViewDataBinding {
  /**
   * Both views are passed in by the implementation's constructor.
   */
  public final ConstraintLayout rootLayout;

  public final TextView showMoreText;
  public ItemShowMoreHorizontalBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      TextView showMoreText) {
    // 0 observable fields. The layout has no bindable variables.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.showMoreText = showMoreText;
  }
}
