/*
 * Base for a title item that exposes a constraint-layout root and two text views, title and
 * subtitle, with no variables; the constructor stores each view in the field of the same name.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTnTitleBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public ItemTnTitleBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
