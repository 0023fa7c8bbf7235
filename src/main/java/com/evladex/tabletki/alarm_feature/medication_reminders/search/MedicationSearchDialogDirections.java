/*
 * Builds the navigation request that opens the medication treatment dialog from the search dialog.
 * The static factory wraps a TreatmentWithItems in the nested NavDirections class, whose
 * constructor fixes the other two arguments. When navigating, getArguments turns the stored map
 * into a Bundle and getActionId names the action. equals and hashCode cover the same three
 * arguments.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.core.domain.TreatmentWithItems;

import java.io.Serializable;
import java.util.HashMap;

public class MedicationSearchDialogDirections {

    public static class ActionMedicationSearchDialogToMedicationTreatmentDialog implements NavDirections {
        /**
         * Maps each argument name to its value. The constructor puts all three keys, so each
         * containsKey check in getArguments and equals passes for instances it creates.
         */
        public final HashMap arguments = new HashMap();

        public ActionMedicationSearchDialogToMedicationTreatmentDialog(TreatmentWithItems treatmentWithItems) {
            // Edit mode is always switched on and the header title is left null. Only the
            // treatment comes from the caller.
            this.arguments.put("isEditMode", true);
            this.arguments.put("treatmentWithItems", treatmentWithItems);
            this.arguments.put("headerTitle", null);
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final String getHeaderTitle() {
            return (String) arguments.get("headerTitle");
        }

        public final boolean getEditMode() {
            // Unboxes the stored Boolean, which the constructor always sets to true.
            return (boolean) arguments.get("isEditMode");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final TreatmentWithItems getTreatmentWithItems() {
            return (TreatmentWithItems) arguments.get("treatmentWithItems");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMedicationSearchDialogToMedicationTreatmentDialog that = (ActionMedicationSearchDialogToMedicationTreatmentDialog) object;
            // Each argument is compared for presence first and then for value. The action id is
            // not compared, since getActionId returns the same constant for every instance.
            if (arguments.containsKey("isEditMode") != that.arguments.containsKey("isEditMode")) {
                return false;
            }
            if (getEditMode() != that.getEditMode()) {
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
        @SuppressWarnings("unchecked")
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isEditMode")) {
                boolean isEditMode = (boolean) arguments.get("isEditMode");
                __result.putBoolean("isEditMode", isEditMode);
            }
            if (arguments.containsKey("treatmentWithItems")) {
                TreatmentWithItems treatmentWithItems = (TreatmentWithItems) arguments.get("treatmentWithItems");
                // The branch is chosen from the TreatmentWithItems class, not the value. A null
                // treatment always takes the Parcelable path, where casting null succeeds and a
                // null entry is stored under the key.
                if (Parcelable.class.isAssignableFrom(TreatmentWithItems.class) || treatmentWithItems == null) {
                    __result.putParcelable("treatmentWithItems", (Parcelable) Parcelable.class.cast(treatmentWithItems));
                } else if (Serializable.class.isAssignableFrom(TreatmentWithItems.class)) {
                    __result.putSerializable("treatmentWithItems", (Serializable) Serializable.class.cast(treatmentWithItems));
                } else {
                    // Reached only when the class implements neither interface, in which case
                    // every call with a non-null treatment throws.
                    throw new UnsupportedOperationException(TreatmentWithItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("headerTitle")) {
                String headerTitle = (String) arguments.get("headerTitle");
                __result.putString("headerTitle", headerTitle);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Override
        public final int hashCode() {
            int result = 1;
            // The edit flag contributes 1 or 0. With edit mode on and a null treatment, result is
            // 31 * 1 + 1 = 32, then 31 * 32 + 0 = 992 before the title is added.
            result = 31 * result + (getEditMode() ? 1 : 0);
            result = 31 * result + (getTreatmentWithItems() != null ? getTreatmentWithItems().hashCode() : 0);
            // GeneratedCodeSteps.hashStep receives the running total times 31, the title's hash or
            // 0, the multiplier 31 and the action id. Its result is returned as the hash.
            return GeneratedCodeSteps.hashStep(31 * result, getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0, 31, getActionId());
        }

        @Override
        public final String toString() {
            return "ActionMedicationSearchDialogToMedicationTreatmentDialog(actionId=" + getActionId() + "){"
                    + "isEditMode=" + getEditMode()
                    + ", treatmentWithItems=" + getTreatmentWithItems()
                    + ", headerTitle=" + getHeaderTitle()
                    + "}";
        }

        @Override
        public final int getActionId() {
            return R.id.action_medicationSearchDialog_to_medicationTreatmentDialog;
        }
    }

    /**
     * Returns the concrete class rather than NavDirections, so callers can read back the fixed
     * edit flag and title through its getters.
     */
    @NonNull
    public static ActionMedicationSearchDialogToMedicationTreatmentDialog actionMedicationSearchDialogToMedicationTreatmentDialog(
            @NonNull TreatmentWithItems treatmentWithItems) {
        return new ActionMedicationSearchDialogToMedicationTreatmentDialog(treatmentWithItems);
    }
}
