/*
 * Holds a FrameLayout, a cancel Button and two TextViews of a data-binding layout as final fields
 * set by a subclass. The super call passes zero observable slots, so no observable changes are
 * tracked for this layout.
 */
package com.evladex.tabletki.basket_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentRemoveBasketBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final Button cancelButton;

  public final TextView titleTextView;

  public final TextView subtitleTextView;

  public DialogFragmentRemoveBasketBinding(Object _bindingComponent, View _root,
      FrameLayout frameLayout, Button cancelButton, TextView titleTextView,
      TextView subtitleTextView) {
    super(_bindingComponent, _root, 0);
    this.frameLayout = frameLayout;
    this.cancelButton = cancelButton;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }
}
