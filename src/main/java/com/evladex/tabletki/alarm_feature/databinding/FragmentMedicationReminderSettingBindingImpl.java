/*
 * Locates the settings views once, passes five of them to the parent and tracks one dirty flag.
 * There are no variables to bind, so executeBindings only clears the flag that invalidateAll
 * raised, and hasPendingBindings turns false after the first rebind.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class FragmentMedicationReminderSettingBindingImpl extends FragmentMedicationReminderSettingBinding {
  /**
   * Seven view ids map to slots 1 to 7, and slot 0 holds the root, giving the eight slots passed
   * to mapBindings.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362184, 1);
    sViewsWithIds.put(2131362185, 2);
    sViewsWithIds.put(2131362190, 3);
    sViewsWithIds.put(2131362220, 4);
    sViewsWithIds.put(2131363284, 5);
    sViewsWithIds.put(2131362211, 6);
    sViewsWithIds.put(2131363245, 7);
  }

  public long mDirtyFlags;

    public FragmentMedicationReminderSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentMedicationReminderSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 are the daily, weekly and custom checkboxes, slot 4 is clDateOfStart and
        // slot 6 is clAdmissionPeriod; slots 5 and 7 are located but held by no field.
        this(bindingComponent, root, (CheckBox) bindings[1], (CheckBox) bindings[2], (CheckBox) bindings[3], (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidation comes last, once every field is assigned, so the first rebind finds the
        // binding complete.
        invalidateAll();
    }

  public FragmentMedicationReminderSettingBindingImpl(Object bindingComponent, View root,
      CheckBox dailyCheckBox, CheckBox weeklyCheckBox, CheckBox customCheckBox,
      ConstraintLayout clDateOfStart, ConstraintLayout clAdmissionPeriod) {
    super(bindingComponent, root, dailyCheckBox, weeklyCheckBox, customCheckBox, clDateOfStart, clAdmissionPeriod);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock as invalidateAll keeps the flag consistent when the two race.
      mDirtyFlags = 0L;
    }
  }
}
