/*
 * Holds the browser dialog's header TextView and WebView. It has no variables and observes no
 * fields. It is built through inflate, which passes R.layout.dialog_fragment_browser to the
 * data-binding framework.
 */
package com.evladex.tabletki.databinding;

import com.evladex.tabletki.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class DialogFragmentBrowserBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView tvTitleHeader;

  public final WebView webView;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogFragmentBrowserBinding(Object _bindingComponent, View _root,
      TextView tvTitleHeader, WebView webView) {
    // Zero observed fields, so no listeners are ever registered for this binding.
    super(_bindingComponent, _root, 0);
    this.tvTitleHeader = tvTitleHeader;
    this.webView = webView;
  }

  /**
   * With attachToRoot false and a non-null root, the view stays detached but still gets layout
   * parameters from root.
   */
  public static DialogFragmentBrowserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogFragmentBrowserBinding>inflateInternal(inflater, R.layout.dialog_fragment_browser, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
