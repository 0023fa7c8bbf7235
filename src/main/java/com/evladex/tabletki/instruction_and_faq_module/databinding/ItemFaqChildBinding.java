/*
 * Abstract binding for item_faq_child whose only exposed view is an HtmlTextView, with no bindable
 * variables. The static inflate methods create it through the default binding component.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemFaqChildBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final HtmlTextView htmlText;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemFaqChildBinding(Object _bindingComponent, View _root, HtmlTextView htmlText) {
    // The 0 passed up means no observable fields are tracked, matching LOCAL_FIELD_COUNT.
    super(_bindingComponent, _root, 0);
    this.htmlText = htmlText;
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemFaqChildBinding>inflateInternal(inflater, com.evladex.tabletki.instruction_and_faq_module.R.layout.item_faq_child, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFaqChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates with a null parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }
}
