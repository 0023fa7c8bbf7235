/*
 * Exposes the single HtmlTextView of the FAQ child layout and provides the static inflate and bind
 * entry points for item_faq_child. It declares no binding variables, so whatever faqHtml displays
 * has to be set on the view itself.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemFaqChildBinding extends ViewDataBinding {
  @NonNull
  // faq_html
  public final HtmlTextView faqHtml;

  /**
   * Stores the already located HtmlTextView; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemFaqChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView faqHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.faqHtml = faqHtml;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the view is not added to root, but root can still supply layout
    // parameters.
    return ViewDataBinding.<ItemFaqChildBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_faq_child, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned unattached and without parent-based layout
    // parameters.
    return ViewDataBinding.<ItemFaqChildBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.item_faq_child, null, false, component);
  }

  public static ItemFaqChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFaqChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_faq_child; the binding found for that layout id is cast to
    // this class.
    return (ItemFaqChildBinding)bind(component, view, com.evladex.tabletki.card_product_feature.R.layout.item_faq_child);
  }
}
