package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Default-settings dialog views. No observable fields are tracked, so 0 slots are passed to super.
 */
public abstract class DialogSettingDefaultBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  public DialogSettingDefaultBinding(Object _bindingComponent, View _root,
      Button cancelButton, ImageView closeIcon, LinearLayout container, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.closeIcon = closeIcon;
    this.container = container;
    this.titleText = titleText;
  }
}
