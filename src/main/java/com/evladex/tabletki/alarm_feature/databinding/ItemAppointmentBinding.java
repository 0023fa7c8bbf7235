/*
 * Declares the appointment row's icon view and its two bound values, an icon drawable and a title
 * string, which subclasses store through setIcon and setTitle.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAppointmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  public Drawable mIcon;

  public String mTitle;

  public ItemAppointmentBinding(Object _bindingComponent, View _root, ImageView icon) {
    super(_bindingComponent, _root, 0);
    this.icon = icon;
  }

  public abstract void setIcon(@Nullable Drawable icon);

  public abstract void setTitle(@Nullable String title);
}
