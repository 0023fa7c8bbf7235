/*
 * Builds the navigation actions that leave the treatment dialog: one to the time-of-receipt dialog
 * and one to the default chooser dialog. Each action class keeps its arguments in a map keyed by
 * argument name, returns its navigation id from getActionId, and turns the map into a Bundle in
 * getArguments. The navigation library reads those two methods when the action is handed to it.
 * The static factory methods at the end build the actions, and for the chooser action the optional
 * setters can be chained on the returned object before navigating.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.alarm_feature.R;
import com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs.DefaultChooserDialog;
import com.evladex.tabletki.core.domain.TreatmentDomain;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MedicationTreatmentDialogDirections {

    public static class ActionMedicationTreatmentDialogToSetTimeOfReceiptDialog implements NavDirections {
        /**
         * Filled in the constructor with all four keys, so every key is present even when its
         * value is null.
         */
        public final HashMap values = new HashMap();

        public ActionMedicationTreatmentDialogToSetTimeOfReceiptDialog(
                @NonNull TreatmentDomain.Schedules[] schedules, @Nullable String goodsName,
                @Nullable String goodsProducer, @Nullable String goodsImage) {
            // Only schedules is checked here, because the receiving side needs the array; the
            // three strings may be null.
            if (schedules == null) {
                throw new IllegalArgumentException("Argument \"schedules\" is marked as non-null but was passed a null value.");
            }
            // The caller's array itself is stored, so later changes to its elements show up in the
            // bundle built afterwards.
            this.values.put("schedules", schedules);
            this.values.put("goodsName", goodsName);
            this.values.put("goodsProducer", goodsProducer);
            this.values.put("goodsImage", goodsImage);
        }

        @Override
        public final int getActionId() {
            return R.id.action_medicationTreatmentDialog_to_setTimeOfReceiptDialog;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts this key, so in practice each of these blocks runs.
            if (values.containsKey("schedules")) {
                TreatmentDomain.Schedules[] schedules = (TreatmentDomain.Schedules[]) values.get("schedules");
                // The array is handed to the bundle as a Parcelable array; this cast succeeds only
                // if Schedules implements Parcelable, otherwise a ClassCastException is thrown
                // here.
                __result.putParcelableArray("schedules", (Parcelable[]) schedules);
            }
            if (values.containsKey("goodsName")) {
                String goodsName = (String) values.get("goodsName");
                // A null name is still written, so the receiver sees the key with a null value
                // rather than no key.
                __result.putString("goodsName", goodsName);
            }
            if (values.containsKey("goodsProducer")) {
                String goodsProducer = (String) values.get("goodsProducer");
                __result.putString("goodsProducer", goodsProducer);
            }
            if (values.containsKey("goodsImage")) {
                String goodsImage = (String) values.get("goodsImage");
                __result.putString("goodsImage", goodsImage);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public final TreatmentDomain.Schedules[] getSchedules() {
            return (TreatmentDomain.Schedules[]) values.get("schedules");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final String getGoodsName() {
            return (String) values.get("goodsName");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final String getGoodsProducer() {
            return (String) values.get("goodsProducer");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final String getGoodsImage() {
            return (String) values.get("goodsImage");
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMedicationTreatmentDialogToSetTimeOfReceiptDialog that = (ActionMedicationTreatmentDialogToSetTimeOfReceiptDialog) object;
            if (values.containsKey("schedules") != that.values.containsKey("schedules")) {
                return false;
            }
            if (getSchedules() != null ? !getSchedules().equals(that.getSchedules()) : that.getSchedules() != null) {
                return false;
            }
            if (values.containsKey("goodsName") != that.values.containsKey("goodsName")) {
                return false;
            }
            if (getGoodsName() != null ? !getGoodsName().equals(that.getGoodsName()) : that.getGoodsName() != null) {
                return false;
            }
            if (values.containsKey("goodsProducer") != that.values.containsKey("goodsProducer")) {
                return false;
            }
            if (getGoodsProducer() != null ? !getGoodsProducer().equals(that.getGoodsProducer()) : that.getGoodsProducer() != null) {
                return false;
            }
            if (values.containsKey("goodsImage") != that.values.containsKey("goodsImage")) {
                return false;
            }
            if (getGoodsImage() != null ? !getGoodsImage().equals(that.getGoodsImage()) : that.getGoodsImage() != null) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            // Arrays.hashCode hashes the schedule elements, and a null array contributes 0.
            result = 31 * result + Arrays.hashCode(getSchedules());
            result = 31 * result + (getGoodsName() != null ? getGoodsName().hashCode() : 0);
            result = 31 * result + (getGoodsProducer() != null ? getGoodsProducer().hashCode() : 0);
            result = 31 * result + (getGoodsImage() != null ? getGoodsImage().hashCode() : 0);
            // Including the action id keeps directions with equal arguments but different
            // destinations apart.
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionMedicationTreatmentDialogToSetTimeOfReceiptDialog(actionId=" + getActionId() + "){"
                    + "schedules=" + getSchedules()
                    + ", goodsName=" + getGoodsName()
                    + ", goodsProducer=" + getGoodsProducer()
                    + ", goodsImage=" + getGoodsImage()
                    + "}";
        }
    }

    public static class ActionMedicationTreatmentDialogToDefaultChooserDialog implements NavDirections {
        /**
         * Constructor keys type and items are always present; comment, maxCount and quantity
         * appear only after their setters are called.
         */
        public final HashMap values = new HashMap();

        public ActionMedicationTreatmentDialogToDefaultChooserDialog(
                @Nullable DefaultChooserDialog.Companion.TYPE type, @Nullable int[] items) {
            // Both are stored even when null, so getArguments always writes these two keys.
            this.values.put("type", type);
            this.values.put("items", items);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMedicationTreatmentDialogToDefaultChooserDialog setComment(@Nullable String comment) {
            // Each setter returns this so calls can be chained after the factory method; calling
            // one again replaces the earlier value.
            this.values.put("comment", comment);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMedicationTreatmentDialogToDefaultChooserDialog setMaxCount(float maxCount) {
            // Stored as a boxed Float, which getMaxCount and getArguments unbox.
            this.values.put("maxCount", maxCount);
            return this;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ActionMedicationTreatmentDialogToDefaultChooserDialog setQuantity(float quantity) {
            this.values.put("quantity", quantity);
            return this;
        }

        @Override
        public final int getActionId() {
            return R.id.action_medicationTreatmentDialog_to_defaultChooserDialog;
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public final Bundle getArguments() {
            Bundle __result = new Bundle();
            if (values.containsKey("type")) {
                DefaultChooserDialog.Companion.TYPE type = (DefaultChooserDialog.Companion.TYPE) values.get("type");
                // A null type also takes this branch, so it is written as a null Parcelable
                // whatever interfaces the type has; otherwise Parcelable is tried before
                // Serializable.
                if (Parcelable.class.isAssignableFrom(DefaultChooserDialog.Companion.TYPE.class) || type == null) {
                    __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
                } else if (Serializable.class.isAssignableFrom(DefaultChooserDialog.Companion.TYPE.class)) {
                    // Reached when the type is not Parcelable but is Serializable, and the value
                    // is stored through putSerializable.
                    __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                } else {
                    throw new UnsupportedOperationException(DefaultChooserDialog.Companion.TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (values.containsKey("items")) {
                int[] items = (int[]) values.get("items");
                // The int array is written as is, including null.
                __result.putIntArray("items", items);
            }
            if (values.containsKey("comment")) {
                String comment = (String) values.get("comment");
                __result.putString("comment", comment);
            } else {
                // The three optional arguments are always written, so the receiver always finds
                // the keys: comment defaults to null, maxCount and quantity to 0.0f.
                __result.putString("comment", null);
            }
            if (values.containsKey("maxCount")) {
                float maxCount = (float) values.get("maxCount");
                __result.putFloat("maxCount", maxCount);
            } else {
                __result.putFloat("maxCount", 0.0f);
            }
            if (values.containsKey("quantity")) {
                float quantity = (float) values.get("quantity");
                __result.putFloat("quantity", quantity);
            } else {
                __result.putFloat("quantity", 0.0f);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final DefaultChooserDialog.Companion.TYPE getType() {
            return (DefaultChooserDialog.Companion.TYPE) values.get("type");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final int[] getItems() {
            return (int[]) values.get("items");
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public final String getComment() {
            return (String) values.get("comment");
        }

        @SuppressWarnings("unchecked")
        public final float getMaxCount() {
            // Returns the same 0.0f default that getArguments writes, so an unset value reads the
            // same here and in the bundle.
            return values.containsKey("maxCount") ? (float) values.get("maxCount") : 0.0f;
        }

        @SuppressWarnings("unchecked")
        public final float getQuantity() {
            // Same default rule as getMaxCount: quantity reads 0.0f until setQuantity is called.
            return values.containsKey("quantity") ? (float) values.get("quantity") : 0.0f;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMedicationTreatmentDialogToDefaultChooserDialog that = (ActionMedicationTreatmentDialogToDefaultChooserDialog) object;
            if (values.containsKey("type") != that.values.containsKey("type")) {
                return false;
            }
            if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
                return false;
            }
            if (values.containsKey("items") != that.values.containsKey("items")) {
                return false;
            }
            if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
                return false;
            }
            if (values.containsKey("comment") != that.values.containsKey("comment")) {
                return false;
            }
            if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) {
                return false;
            }
            // Because key presence is compared first, an action with setMaxCount(0f) is not equal
            // to one where maxCount was never set, though both getters return 0.0f and their
            // hashes match.
            if (values.containsKey("maxCount") != that.values.containsKey("maxCount")) {
                return false;
            }
            // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f, unlike the
            // == operator.
            if (Float.compare(that.getMaxCount(), getMaxCount()) != 0) {
                return false;
            }
            if (values.containsKey("quantity") != that.values.containsKey("quantity")) {
                return false;
            }
            if (Float.compare(that.getQuantity(), getQuantity()) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            int result = 1;
            result = 31 * result + (getType() != null ? getType().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getItems());
            result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
            // floatToIntBits keeps the hash in line with Float.compare: NaN always hashes alike,
            // while 0.0f and -0.0f hash differently.
            result = 31 * result + Float.floatToIntBits(getMaxCount());
            result = 31 * result + Float.floatToIntBits(getQuantity());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public final String toString() {
            return "ActionMedicationTreatmentDialogToDefaultChooserDialog(actionId=" + getActionId() + "){"
                    + "type=" + getType()
                    + ", items=" + getItems()
                    + ", comment=" + getComment()
                    + ", maxCount=" + getMaxCount()
                    + ", quantity=" + getQuantity()
                    + "}";
        }
    }

    @NonNull
    public static ActionMedicationTreatmentDialogToSetTimeOfReceiptDialog actionMedicationTreatmentDialogToSetTimeOfReceiptDialog(
            @NonNull TreatmentDomain.Schedules[] schedules, @Nullable String goodsName, @Nullable String goodsProducer,
            @Nullable String goodsImage) {
        // The constructor rejects a null schedules array, so this factory throws
        // IllegalArgumentException for it.
        return new ActionMedicationTreatmentDialogToSetTimeOfReceiptDialog(schedules, goodsName, goodsProducer, goodsImage);
    }

    @NonNull
    public static ActionMedicationTreatmentDialogToDefaultChooserDialog actionMedicationTreatmentDialogToDefaultChooserDialog(
            @Nullable DefaultChooserDialog.Companion.TYPE type, @Nullable int[] items) {
        // Returns the chooser action without optional values; chain setComment, setMaxCount or
        // setQuantity on the result to supply them.
        return new ActionMedicationTreatmentDialogToDefaultChooserDialog(type, items);
    }
}
