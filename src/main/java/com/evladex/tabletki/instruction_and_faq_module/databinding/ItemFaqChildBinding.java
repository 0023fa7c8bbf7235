package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Binding for a layout exposing one HtmlTextView with no variables. LOCAL_FIELD_COUNT 0 means no
 * observable fields.
 */
public abstract class ItemFaqChildBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final HtmlTextView htmlText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemFaqChildBinding(Object _bindingComponent, View _root, HtmlTextView htmlText) {
    super(_bindingComponent, _root, 0);
    this.htmlText = htmlText;
  }
}
