/*
 * Builds the navigation requests that leave the medication reminders main screen. One goes to the
 * calendar bottom sheet with a date in milliseconds, one goes to the treatment dialog with a
 * treatment, and one goes to the settings dialog with no arguments. Each request class keeps its
 * values in a public arguments map filled by its constructor. getArguments copies them into a
 * fresh Bundle under the same keys the destination's Args class reads back, such as
 * "selectedDateInMs", which CalendarBottomSheerDialogArgs.fromBundle reads. The static factory
 * methods at the bottom only wrap the constructors.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.core.domain.TreatmentWithItems;

import java.io.Serializable;
import java.util.HashMap;

public class MedicationRemindersMainFragmentDirections {
  /**
   * Request to the calendar sheet; because the constructor stores the date, getArguments on a
   * newly built request emits a long under "selectedDateInMs".
   */
  public static class ActionMedicationRemindersMainFragmentToCalendarBottomSheerDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMedicationRemindersMainFragmentToCalendarBottomSheerDialog(long selectedDateInMs) {
      this.arguments.put("selectedDateInMs", selectedDateInMs);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("selectedDateInMs")) {
        long selectedDateInMs = (long) arguments.get("selectedDateInMs");
        __result.putLong("selectedDateInMs", selectedDateInMs);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_medicationRemindersMainFragment_to_calendarBottomSheerDialog;
    }

    @SuppressWarnings("unchecked")
    public final long getSelectedDateInMs() {
      // Unboxing cast; the constructor stores a long, so this does not fail on instances built
      // through it.
      return (long) arguments.get("selectedDateInMs");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMedicationRemindersMainFragmentToCalendarBottomSheerDialog that = (ActionMedicationRemindersMainFragmentToCalendarBottomSheerDialog) object;
      if (arguments.containsKey("selectedDateInMs") != that.arguments.containsKey("selectedDateInMs")) {
        return false;
      }
      if (getSelectedDateInMs() != that.getSelectedDateInMs()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // The long date is folded to an int by XOR of its high and low halves, as Long.hashCode
      // does: 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 = 2^32, whose low 32 bits are 0.
      return GeneratedCodeSteps.hashStep(31, (int)(getSelectedDateInMs() ^ (getSelectedDateInMs() >>> 32)), 31, getActionId());
    }

    @Override
    public final String toString() {
      return "ActionMedicationRemindersMainFragmentToCalendarBottomSheerDialog(actionId=" + getActionId() + "){"
          + "selectedDateInMs=" + getSelectedDateInMs()
          + "}";
    }
  }

  /**
   * Request to the treatment dialog; only the treatment comes from the caller, while isEditMode is
   * fixed to false and headerTitle to null.
   */
  public static class ActionMedicationRemindersMainFragmentToMedicationTreatmentDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionMedicationRemindersMainFragmentToMedicationTreatmentDialog(
        TreatmentWithItems treatmentWithItems) {
      // isEditMode is stored before the null check, but a thrown exception discards the
      // half-filled object, so no caller ever sees it.
      this.arguments.put("isEditMode", false);
      if (treatmentWithItems == null) {
        throw new IllegalArgumentException("Argument \"treatmentWithItems\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("treatmentWithItems", treatmentWithItems);
      // The key is stored with a null value rather than left out, so containsKey is true and
      // getArguments writes headerTitle into the Bundle as a null String.
      this.arguments.put("headerTitle", null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isEditMode")) {
        boolean isEditMode = (boolean) arguments.get("isEditMode");
        __result.putBoolean("isEditMode", isEditMode);
      }
      if (arguments.containsKey("treatmentWithItems")) {
        TreatmentWithItems treatmentWithItems = (TreatmentWithItems) arguments.get("treatmentWithItems");
        // The Parcelable test is on the declared class, so every call takes the same branch; a
        // null value also takes the Parcelable branch, where Class.cast passes null through.
        if (Parcelable.class.isAssignableFrom(TreatmentWithItems.class) || treatmentWithItems == null) {
          __result.putParcelable("treatmentWithItems", (Parcelable) Parcelable.class.cast(treatmentWithItems));
        } else if (Serializable.class.isAssignableFrom(TreatmentWithItems.class)) {
          __result.putSerializable("treatmentWithItems", (Serializable) Serializable.class.cast(treatmentWithItems));
        } else {
          // This failure surfaces only when the Bundle is built, not when the request is
          // constructed.
          throw new UnsupportedOperationException(TreatmentWithItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("headerTitle")) {
        String headerTitle = (String) arguments.get("headerTitle");
        __result.putString("headerTitle", headerTitle);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_medicationRemindersMainFragment_to_medicationTreatmentDialog;
    }

    @SuppressWarnings("unchecked")
    public final boolean getIsEditMode() {
      return (boolean) arguments.get("isEditMode");
    }

    @SuppressWarnings("unchecked")
    public final TreatmentWithItems getTreatmentWithItems() {
      return (TreatmentWithItems) arguments.get("treatmentWithItems");
    }

    @SuppressWarnings("unchecked")
    public final String getHeaderTitle() {
      return (String) arguments.get("headerTitle");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMedicationRemindersMainFragmentToMedicationTreatmentDialog that = (ActionMedicationRemindersMainFragmentToMedicationTreatmentDialog) object;
      if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
        return false;
      }
      if (getIsEditMode() != that.getIsEditMode()) {
        return false;
      }
      if (arguments.containsKey("treatmentWithItems") != that.arguments.containsKey("treatmentWithItems")) {
        return false;
      }
      if (getTreatmentWithItems() != null ? !getTreatmentWithItems().equals(that.getTreatmentWithItems()) : that.getTreatmentWithItems() != null) {
        return false;
      }
      if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
        return false;
      }
      if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Combines the three fields with the multiply-by-31 pattern: with isEditMode false and a
      // treatment hash of h, the first part is (0 + 31) * 31 + h = 961 + h, which is multiplied by
      // 31 before the title hash and action id are passed on.
      return GeneratedCodeSteps.hashStep((((getIsEditMode() ? 1 : 0) + 31) * 31
          + (getTreatmentWithItems() != null ? getTreatmentWithItems().hashCode() : 0)) * 31,
          getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0, 31, getActionId());
    }

    @Override
    public final String toString() {
      return "ActionMedicationRemindersMainFragmentToMedicationTreatmentDialog(actionId=" + getActionId() + "){"
          + "isEditMode=" + getIsEditMode()
          + ", treatmentWithItems=" + getTreatmentWithItems()
          + ", headerTitle=" + getHeaderTitle()
          + "}";
    }
  }

  @NonNull
  public static ActionMedicationRemindersMainFragmentToCalendarBottomSheerDialog actionMedicationRemindersMainFragmentToCalendarBottomSheerDialog(
      long selectedDateInMs) {
    return new ActionMedicationRemindersMainFragmentToCalendarBottomSheerDialog(selectedDateInMs);
  }

  /**
   * The constructor rejects a null treatment with IllegalArgumentException; there is no separate
   * check here.
   */
  @NonNull
  public static ActionMedicationRemindersMainFragmentToMedicationTreatmentDialog actionMedicationRemindersMainFragmentToMedicationTreatmentDialog(
      @NonNull TreatmentWithItems treatmentWithItems) {
    return new ActionMedicationRemindersMainFragmentToMedicationTreatmentDialog(treatmentWithItems);
  }

  @NonNull
  public static NavDirections toSettingDialog() {
    // ActionOnlyNavDirections carries just the action id and no arguments.
    return new ActionOnlyNavDirections(R.id.toSettingDialog);
  }
}
