package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Screen layout holder exposing four views. It declares no binding variables, so nothing here
 * changes after construction.
 */
public abstract class FragmentMedicationReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView reminderList;

  @NonNull
  public final TextView title;

  public FragmentMedicationReminderBinding(Object _bindingComponent, View _root,
      TextView description, ImageView icon, RecyclerView reminderList, TextView title) {
    // The 0 means this layout observes no local fields, so no change listeners are ever
    // registered.
    super(_bindingComponent, _root, 0);
    this.description = description;
    this.icon = icon;
    this.reminderList = reminderList;
    this.title = title;
  }
}
