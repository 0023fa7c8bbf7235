/*
 * Holds the calendar cell's container, status text and count label together with one nullable
 * status value. inflate or bind create it from the item layout through the default binding
 * component, and the subclass turns the status into colors, text and an icon. The constructor
 * registers no observed fields.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Calendar cell holder driven by one Integer status variable. The status decides the card color,
 * the tvStatus text and icon, and the today-marker tint.
 */
public abstract class ItemCalendarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView countLabel;

  /**
   * Null is allowed; the subclass unboxes it as 0, which takes the same branch as any status other
   * than 1, 2 or 3.
   */
  public Integer mStatus;

  public ItemCalendarBinding(Object _bindingComponent, View _root,
      LinearLayout container, TextView tvStatus, TextView countLabel) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tvStatus = tvStatus;
    this.countLabel = countLabel;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

    public static ItemCalendarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCalendarBinding bind(View view) {
        return (ItemCalendarBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_calendar);
    }
}
