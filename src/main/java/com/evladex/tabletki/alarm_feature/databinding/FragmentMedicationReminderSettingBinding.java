package com.evladex.tabletki.alarm_feature.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Settings layout holder with three check boxes and two time picker containers. It has no binding
 * variables.
 */
public abstract class FragmentMedicationReminderSettingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final ConstraintLayout timePicker;

  @NonNull
  public final ConstraintLayout timePicker1;

  public FragmentMedicationReminderSettingBinding(Object _bindingComponent, View _root,
      CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3,
      ConstraintLayout timePicker, ConstraintLayout timePicker1) {
    // Zero observed local fields, so no listeners are registered for this layout.
    super(_bindingComponent, _root, 0);
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.timePicker = timePicker;
    this.timePicker1 = timePicker1;
  }
}
