/*
 * Abstract binding for item_instruction whose only view is a WebView, with no bindable variables.
 * The inflate methods create it through the default binding component.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInstructionBinding extends ViewDataBinding {
  public static final int LOCAL_FIELD_COUNT;

  public final WebView webView;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  public ItemInstructionBinding(Object _bindingComponent, View _root, WebView webView) {
    // The 0 means no observable fields are tracked, as LOCAL_FIELD_COUNT states.
    super(_bindingComponent, _root, 0);
    this.webView = webView;
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemInstructionBinding>inflateInternal(inflater, com.evladex.tabletki.instruction_and_faq_module.R.layout.item_instruction, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInstructionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Uses a null parent and does not attach.
    return inflate(inflater, null, false);
  }
}
