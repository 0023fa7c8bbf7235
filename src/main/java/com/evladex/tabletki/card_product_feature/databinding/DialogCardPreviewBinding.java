/*
 * Declares the handles and variables of the dialog_card_preview layout: two buttons, a product
 * image, an info container, tabs, name and producer texts, and a ViewPager2. Three variables feed
 * it, a plain product and two ObservableBoolean flags. Their setters are abstract so that
 * DialogCardPreviewBindingImpl can mark dirty bits and schedule a rebind each time one is set.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.core.domain.CardProductPreview;

public abstract class DialogCardPreviewBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final ImageView imgProduct;
    @NonNull
    public final LinearLayout infoProductContainer;
    @NonNull
    public final TabLayout tabsPreview;
    @NonNull
    public final TextView nameProduct;
    @NonNull
    public final TextView valueProduct;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Stored values of the three variables. The implementation's setters only store them;
     * executeBindings reads them.
     */
    public CardProductPreview mProduct;
    public ObservableBoolean mActive;
    public ObservableBoolean mBusy;
    public abstract void setProduct(@Nullable CardProductPreview product);
    public abstract void setActive(@Nullable ObservableBoolean active);
    public abstract void setBusy(@Nullable ObservableBoolean busy);
    public DialogCardPreviewBinding(Object bindingComponent, View root, Button firstButton, Button secondButton, ImageView imgProduct, LinearLayout infoProductContainer, TabLayout tabsPreview, TextView nameProduct, TextView valueProduct, ViewPager2 viewPager) {
        // Two observable slots. The implementation registers active in slot 0 and busy in slot 1.
        // product is not observed, so a change inside it needs a fresh setProduct call.
        super(bindingComponent, root, 2);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imgProduct = imgProduct;
        this.infoProductContainer = infoProductContainer;
        this.tabsPreview = tabsPreview;
        this.nameProduct = nameProduct;
        this.valueProduct = valueProduct;
        this.viewPager = viewPager;
    }

  @NonNull
  public static DialogCardPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogCardPreviewBinding>inflateInternal(inflater, com.evladex.tabletki.card_product_feature.R.layout.dialog_card_preview, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCardPreviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Inflates unattached; the caller adds the root to its own parent.
    return inflate(inflater, null, false);
  }
}
