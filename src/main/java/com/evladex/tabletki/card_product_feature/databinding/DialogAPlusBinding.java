package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

/**
 * Binding for a dialog with apply and close buttons, a title, a web view and an included header
 * binding.
 */
public abstract class DialogAPlusBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    @NonNull
    public final Button applyButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    public DialogAPlusBinding(Object bindingComponent, View root, Button applyButton, Button closeButton, ItemHeaderBinding header, TextView titleView, WebView webView) {
        // The 1 is the number of locally observed fields. Slot 0 is the included header.
        super(bindingComponent, root, 1);
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.header = header;
        this.titleView = titleView;
        this.webView = webView;
    }
}
