package com.evladex.tabletki.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the reserve-changes dialog's close button, icon and message. It has no variables and no
 * observed fields.
 */
public abstract class DialogReserveChangesBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button closeButton;

  public final ImageView iconImage;

  public final TextView messageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public DialogReserveChangesBinding(Object _bindingComponent, View _root,
      Button closeButton, ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, 0);
    this.closeButton = closeButton;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }
}
