/*
 * Holds an ImageView, a RecyclerView and a TextView of a data-binding layout as final fields for a
 * subclass to fill. The super call passes zero observable slots, so this binding tracks no
 * observable changes.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogAlsoBuyBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final ImageView imageView;

  public final RecyclerView recyclerView;

  public final TextView textView;

  static {
    DEFAULT_ID = 0;
  }

  public DialogAlsoBuyBinding(Object _bindingComponent, View _root,
      ImageView imageView, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
