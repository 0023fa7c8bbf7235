package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with a single WebView and no variables, so page content is not set through this binding.
 */
public abstract class ItemInstructionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final WebView webView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemInstructionBinding(Object _bindingComponent, View _root, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }
}
