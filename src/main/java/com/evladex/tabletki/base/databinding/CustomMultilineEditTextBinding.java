package com.evladex.tabletki.base.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.custom_views.MultiLineEditText;

/**
 * Views of a multiline text field and its right label; no bound variables and no observed fields.
 */
public abstract class CustomMultilineEditTextBinding extends ViewDataBinding {
  public static final int DEFAULT = 0;

  public final MultiLineEditText editText;

  public final TextView rightLabel;

  public CustomMultilineEditTextBinding(Object _bindingComponent, View _root,
      MultiLineEditText editText, TextView rightLabel) {
    super(_bindingComponent, _root, 0);
    this.editText = editText;
    this.rightLabel = rightLabel;
  }
}
