package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Menu row with a single label. It observes no fields.
 */
public abstract class ItemCustomListMenuBinding extends ViewDataBinding {
  public final TextView textView;

  public ItemCustomListMenuBinding(Object _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
