package com.evladex.tabletki.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the browser dialog's title and WebView. It has no bindable variables and no observed
 * fields.
 */
public abstract class DialogFragmentBrowserBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView titleText;

  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogFragmentBrowserBinding(Object _bindingComponent, View _root,
      TextView titleText, WebView webView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.webView = webView;
  }
}
