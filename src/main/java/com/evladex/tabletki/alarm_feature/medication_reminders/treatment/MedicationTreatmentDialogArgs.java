/*
 * Reads the treatment dialog's navigation arguments out of a Bundle into a map and exposes them
 * through typed getters. fromBundle is the only code here that fills the map, and it fails fast
 * unless all three keys are present, so the getters can cast without checking. equals, hashCode
 * and toString all read through those getters, so two instances match when their edit flag,
 * treatment and header title match.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.TreatmentWithItems;

import java.io.Serializable;
import java.util.HashMap;

public class MedicationTreatmentDialogArgs implements NavArgs {
    /**
     * Keys are the argument names and values are stored boxed, so isEditMode is held as a Boolean.
     */
    public final HashMap values = new HashMap();

    @NonNull
    public static MedicationTreatmentDialogArgs fromBundle(@NonNull Bundle bundle) {
        MedicationTreatmentDialogArgs __result = new MedicationTreatmentDialogArgs();
        // Set before any value is read so that TreatmentWithItems, an app class, can be found when
        // the bundle unparcels it.
        bundle.setClassLoader(MedicationTreatmentDialogArgs.class.getClassLoader());
        if (bundle.containsKey("isEditMode")) {
            boolean isEditMode = bundle.getBoolean("isEditMode");
            __result.values.put("isEditMode", isEditMode);
        } else {
            throw new IllegalArgumentException("Required argument \"isEditMode\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("treatmentWithItems")) {
            // Checks the declared class, not the stored value: a bundle can carry
            // TreatmentWithItems only as Parcelable or Serializable, otherwise an
            // UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(TreatmentWithItems.class) || Serializable.class.isAssignableFrom(TreatmentWithItems.class)) {
                // bundle.get returns whichever kind of object was stored, so the same read serves
                // both Parcelable and Serializable; a key present with a null value is rejected
                // just below.
                TreatmentWithItems treatmentWithItems = (TreatmentWithItems) bundle.get("treatmentWithItems");
                if (treatmentWithItems == null) {
                    throw new IllegalArgumentException("Argument \"treatmentWithItems\" is marked as non-null but was passed a null value.");
                }
                __result.values.put("treatmentWithItems", treatmentWithItems);
            } else {
                throw new UnsupportedOperationException(TreatmentWithItems.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"treatmentWithItems\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("headerTitle")) {
            String headerTitle;
            // Only the key is required here; its value may be null, which is why getHeaderTitle is
            // nullable while the treatment getter is not.
            headerTitle = bundle.getString("headerTitle");
            __result.values.put("headerTitle", headerTitle);
        } else {
            throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getHeaderTitle() {
        return (String) values.get("headerTitle");
    }

    @SuppressWarnings("unchecked")
    public final boolean getEditMode() {
        // Unboxes the stored Boolean, relying on fromBundle having put the key.
        return (boolean) values.get("isEditMode");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final TreatmentWithItems getTreatmentWithItems() {
        return (TreatmentWithItems) values.get("treatmentWithItems");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MedicationTreatmentDialogArgs that = (MedicationTreatmentDialogArgs) object;
        // Key presence is compared before values, so an instance missing a key never equals one
        // that has it.
        if (values.containsKey("isEditMode") != that.values.containsKey("isEditMode")) {
            return false;
        }
        if (getEditMode() != that.getEditMode()) {
            return false;
        }
        if (values.containsKey("treatmentWithItems") != that.values.containsKey("treatmentWithItems")) {
            return false;
        }
        if (getTreatmentWithItems() != null ? !getTreatmentWithItems().equals(that.getTreatmentWithItems()) : that.getTreatmentWithItems() != null) {
            return false;
        }
        if (values.containsKey("headerTitle") != that.values.containsKey("headerTitle")) {
            return false;
        }
        if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Example: edit mode true with a null treatment and null title gives 31*1+1 = 32, then
        // 31*32 = 992, then 31*992 = 30752.
        result = 31 * result + (getEditMode() ? 1 : 0);
        result = 31 * result + (getTreatmentWithItems() != null ? getTreatmentWithItems().hashCode() : 0);
        result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "MedicationTreatmentDialogArgs{"
                + "isEditMode=" + getEditMode()
                + ", treatmentWithItems=" + getTreatmentWithItems()
                + ", headerTitle=" + getHeaderTitle()
                + "}";
    }

    public static final class Builder {
    }
}
