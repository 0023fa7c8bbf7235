/*
 * Declares typed handles for the dialog_a_plus views and the ways to inflate that layout. The
 * constructor fills two buttons, an included header binding, a text view and a WebView once, as
 * final fields. DialogAPlusBindingImpl does the rebinding, and inflate lets the data binding
 * library create that implementation.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class DialogAPlusBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final Button btnInstruction;
    @NonNull
    public final Button btnFindInShops;
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final TextView itemAPlusAdvertisement;
    @NonNull
    public final WebView webView;

    public DialogAPlusBinding(Object bindingComponent, View root, Button btnInstruction, Button btnFindInShops, ItemHeaderBinding header, TextView itemAPlusAdvertisement, WebView webView) {
        // Reserves one observable slot, which the implementation reads as the included header.
        super(bindingComponent, root, 1);
        this.btnInstruction = btnInstruction;
        this.btnFindInShops = btnFindInShops;
        this.header = header;
        this.itemAPlusAdvertisement = itemAPlusAdvertisement;
        this.webView = webView;
    }

  @NonNull
  public static DialogAPlusBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogAPlusBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.dialog_a_plus, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAPlusBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Passes no parent and false, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }
}
