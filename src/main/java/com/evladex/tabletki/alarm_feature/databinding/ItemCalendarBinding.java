package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Calendar cell holder driven by one Integer status variable. The status decides the card color,
 * the date text and icon, and the today-marker tint.
 */
public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView isToday;

  public Integer mStatus;

  public ItemCalendarBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView date, TextView isToday) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.date = date;
    this.isToday = isToday;
  }

  /**
   * A null status is unboxed to 0, which matches none of the values 1, 2 or 3.
   */
  public abstract void setStatus(@Nullable Integer status);
}
