/*
 * Holds the reminder settings layout's three checkboxes and two ConstraintLayout sections as final
 * fields. inflate creates the layout from its resource and bind attaches to an existing root; both
 * use the default binding component. The constructor registers no observed fields, so the binding
 * only exposes views.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import com.evladex.tabletki.alarm_feature.R;
import androidx.databinding.DataBindingUtil;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMedicationReminderSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox dailyCheckBox;

  @NonNull
  public final CheckBox weeklyCheckBox;

  @NonNull
  public final CheckBox customCheckBox;

  @NonNull
  public final ConstraintLayout clDateOfStart;

  @NonNull
  public final ConstraintLayout clAdmissionPeriod;

  /**
   * The subclass constructor supplies these values by casting them out of the mapped slot array.
   */
  public FragmentMedicationReminderSettingBinding(Object _bindingComponent, View _root,
      CheckBox dailyCheckBox, CheckBox weeklyCheckBox, CheckBox customCheckBox,
      ConstraintLayout clDateOfStart, ConstraintLayout clAdmissionPeriod) {
    super(_bindingComponent, _root, 0);
    this.dailyCheckBox = dailyCheckBox;
    this.weeklyCheckBox = weeklyCheckBox;
    this.customCheckBox = customCheckBox;
    this.clDateOfStart = clDateOfStart;
    this.clAdmissionPeriod = clAdmissionPeriod;
  }

    public static FragmentMedicationReminderSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMedicationReminderSettingBinding>inflateInternal(inflater, R.layout.fragment_medication_reminder_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentMedicationReminderSettingBinding bind(View view) {
        // The result is cast to this type, so the view must be the root of this same layout.
        return (FragmentMedicationReminderSettingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_medication_reminder_setting);
    }
}
