/*
 * Exposes the four views of the medication reminder screen as final fields and offers two ways to
 * get them: inflate builds a new view tree from the layout, and bind wraps a view tree that
 * already exists. Both go through the default binding component. The constructor passes zero
 * observed fields, so nothing here listens for changes.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentMedicationReminderBinding extends ViewDataBinding {
  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final RecyclerView remindersController;

  @NonNull
  public final TextView tvDate;

  public FragmentMedicationReminderBinding(Object _bindingComponent, View _root,
      TextView etSearch, ImageView ivCalendar, RecyclerView remindersController, TextView tvDate) {
    // The zero is the count of observed fields; with none, no change listener is ever registered
    // for this layout.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.ivCalendar = ivCalendar;
    this.remindersController = remindersController;
    this.tvDate = tvDate;
  }

    public static FragmentMedicationReminderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMedicationReminderBinding>inflateInternal(inflater, R.layout.fragment_medication_reminder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this type, so the view passed in must be the root of this same layout.
     */
    public static FragmentMedicationReminderBinding bind(View view) {
        return (FragmentMedicationReminderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_medication_reminder);
    }
}
