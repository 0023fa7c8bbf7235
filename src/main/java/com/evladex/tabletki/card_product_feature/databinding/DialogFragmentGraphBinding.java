/*
 * Declares the handles of the dialog_fragment_graph layout: an included header binding, a
 * container and a WebView. Its inflate methods leave the choice of implementation to the data
 * binding library.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class DialogFragmentGraphBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final WebView webView;

    public DialogFragmentGraphBinding(Object bindingComponent, View root, ItemHeaderBinding header, ConstraintLayout container, WebView webView) {
        // One observable slot, which DialogFragmentGraphBindingImpl reads as the header.
        super(bindingComponent, root, 1);
        this.header = header;
        this.container = container;
        this.webView = webView;
    }

  @NonNull
  public static DialogFragmentGraphBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return ViewDataBinding.<DialogFragmentGraphBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.dialog_fragment_graph, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFragmentGraphBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the caller attaches the root.
    return inflate(inflater, null, false);
  }
}
