package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Row with a checkbox and a label. It observes no fields and binds no variables.
 */
public abstract class ItemCustomListBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView textView;

  public ItemCustomListBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.textView = textView;
  }
}
