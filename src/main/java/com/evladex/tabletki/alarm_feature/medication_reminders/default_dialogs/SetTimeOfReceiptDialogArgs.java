/*
 * Turns the bundle passed to the time-of-receipt dialog into a map of four required arguments: an
 * array of TreatmentDomain.Schedules plus the goods name, producer and image strings. fromBundle
 * checks each key in turn and throws IllegalArgumentException as soon as one is missing or null,
 * so an instance it returns holds all four non-null values. The getters cast entries out of that
 * map. equals and hashCode compare the same four entries, with the array compared by content.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.TreatmentDomain;

import java.util.Arrays;
import java.util.HashMap;

public class SetTimeOfReceiptDialogArgs implements NavArgs {
    /**
     * Maps each argument name to its value. fromBundle stores a Schedules[] under schedules and a
     * String under each of the other three keys, matching the getters' casts.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static SetTimeOfReceiptDialogArgs fromBundle(@NonNull Bundle bundle) {
        SetTimeOfReceiptDialogArgs __result = new SetTimeOfReceiptDialogArgs();

        Object[] _schedules;
        // Unlike the string keys, schedules is tested through GeneratedCodeSteps.hasArgument
        // instead of containsKey.
        if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(SetTimeOfReceiptDialogArgs.class, bundle, "schedules")) {
            // getParcelableArray yields a Parcelable[], which cannot be cast to Schedules[] even
            // when every element is a Schedules, hence the copy below.
            _schedules = bundle.getParcelableArray("schedules");
            TreatmentDomain.Schedules[] schedules;
            if (_schedules != null) {
                schedules = new TreatmentDomain.Schedules[_schedules.length];
                // System.arraycopy moves each element into the typed array, for example three
                // parcelables into a new Schedules[3]. It throws ArrayStoreException if any
                // element is not a Schedules.
                System.arraycopy(_schedules, 0, schedules, 0, _schedules.length);
            } else {
                // A null array read from the bundle stays null here and is rejected just below.
                schedules = null;
            }

            if (schedules == null) {
                throw new IllegalArgumentException("Argument \"schedules\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("schedules", schedules);
        } else {
            throw new IllegalArgumentException("Required argument \"schedules\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("goodsName")) {
            String goodsName;
            goodsName = bundle.getString("goodsName");
            // A goodsName key that is present but null is rejected just like a missing one.
            // goodsProducer and goodsImage follow the same rule.
            if (goodsName == null) {
                throw new IllegalArgumentException("Argument \"goodsName\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("goodsName", goodsName);
        } else {
            throw new IllegalArgumentException("Required argument \"goodsName\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("goodsProducer")) {
            String goodsProducer;
            goodsProducer = bundle.getString("goodsProducer");
            if (goodsProducer == null) {
                throw new IllegalArgumentException("Argument \"goodsProducer\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("goodsProducer", goodsProducer);
        } else {
            throw new IllegalArgumentException("Required argument \"goodsProducer\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("goodsImage")) {
            String goodsImage;
            goodsImage = bundle.getString("goodsImage");
            if (goodsImage == null) {
                throw new IllegalArgumentException("Argument \"goodsImage\" is marked as non-null but was passed a null value.");
            }

            __result.arguments.put("goodsImage", goodsImage);
        } else {
            throw new IllegalArgumentException("Required argument \"goodsImage\" is missing and does not have an android:defaultValue");
        }

        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getGoodsImage() {
        return (String) arguments.get("goodsImage");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getGoodsName() {
        return (String) arguments.get("goodsName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final String getGoodsProducer() {
        return (String) arguments.get("goodsProducer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final TreatmentDomain.Schedules[] getSchedules() {
        return (TreatmentDomain.Schedules[]) arguments.get("schedules");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SetTimeOfReceiptDialogArgs that = (SetTimeOfReceiptDialogArgs) object;
        if (arguments.containsKey("schedules") != that.arguments.containsKey("schedules")) {
            return false;
        }
        // Arrays.equals compares schedules element by element through each Schedules' equals, so
        // separate arrays with equal entries in the same order match.
        if (!Arrays.equals(getSchedules(), that.getSchedules())) {
            return false;
        }
        if (arguments.containsKey("goodsName") != that.arguments.containsKey("goodsName")) {
            return false;
        }
        if (getGoodsName() != null ? !getGoodsName().equals(that.getGoodsName()) : that.getGoodsName() != null) {
            return false;
        }
        if (arguments.containsKey("goodsProducer") != that.arguments.containsKey("goodsProducer")) {
            return false;
        }
        if (getGoodsProducer() != null ? !getGoodsProducer().equals(that.getGoodsProducer()) : that.getGoodsProducer() != null) {
            return false;
        }
        if (arguments.containsKey("goodsImage") != that.arguments.containsKey("goodsImage")) {
            return false;
        }
        // The last field's comparison is returned directly instead of falling through to a final
        // true.
        return getGoodsImage() != null ? getGoodsImage().equals(that.getGoodsImage()) : that.getGoodsImage() == null;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        // Fields are folded in the same order equals checks them. Arrays.hashCode draws on each
        // Schedules' hashCode, so content-equal arrays hash alike.
        result = 31 * result + java.util.Arrays.hashCode(getSchedules());
        result = 31 * result + (getGoodsName() != null ? getGoodsName().hashCode() : 0);
        result = 31 * result + (getGoodsProducer() != null ? getGoodsProducer().hashCode() : 0);
        result = 31 * result + (getGoodsImage() != null ? getGoodsImage().hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "SetTimeOfReceiptDialogArgs{"
                + "schedules=" + getSchedules()
                + ", goodsName=" + getGoodsName()
                + ", goodsProducer=" + getGoodsProducer()
                + ", goodsImage=" + getGoodsImage()
                + "}";
    }

    public static final class Builder {
    }
}
