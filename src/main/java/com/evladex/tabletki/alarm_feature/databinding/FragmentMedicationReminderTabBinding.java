/*
 * Exposes the tab screen layout: an included header binding, a TabLayout and a ViewPager2. The
 * constructor reserves one observed field, which the subclass uses for the included header
 * binding. inflate builds a fresh tree and bind wraps an existing root, both with the default
 * binding component.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public abstract class FragmentMedicationReminderTabBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; this binding forwards its lifecycle owner, invalidation
   * and pending work to it.
   */
  @NonNull
  public final ItemHeaderBinding headerInclude;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentMedicationReminderTabBinding(Object _bindingComponent, View _root,
      ItemHeaderBinding headerInclude, TabLayout tabLayout, ViewPager2 viewPager) {
    // The single observed field is the included header, reported to onFieldChange as local field
    // 0.
    super(_bindingComponent, _root, 1);
    this.headerInclude = headerInclude;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

    public static FragmentMedicationReminderTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMedicationReminderTabBinding>inflateInternal(inflater, R.layout.fragment_medication_reminder_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMedicationReminderTabBinding bind(View view) {
        return (FragmentMedicationReminderTabBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_medication_reminder_tab);
    }
}
