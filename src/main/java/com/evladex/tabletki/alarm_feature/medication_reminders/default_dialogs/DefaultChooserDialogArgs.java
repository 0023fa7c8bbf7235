/*
 * Reads the chooser dialog's navigation arguments out of a Bundle into a key-value map and exposes
 * them through typed getters. fromBundle validates and stores all five keys, so every getter on an
 * instance it returns finds its key in the map. type and items are required and must be non-null.
 * comment, maxCount and quantity are optional and fall back to null, 0.0f and 0.0f. equals,
 * hashCode and toString work over the same five keys, so instances built from bundles with the
 * same contents compare equal.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.default_dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class DefaultChooserDialogArgs implements NavArgs {
    /**
     * Maps each argument name to its value. The getters cast entries back to fixed types, so a
     * value stored under a key must match the type its getter casts to.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static DefaultChooserDialogArgs fromBundle(@NonNull Bundle bundle) {
        DefaultChooserDialogArgs __result = new DefaultChooserDialogArgs();
        // Presence of type is tested through GeneratedCodeSteps.hasArgument rather than
        // containsKey, unlike the other keys. When the test fails the bundle is rejected outright,
        // since type has no default.
        if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(DefaultChooserDialogArgs.class, bundle, "type")) {
            // This test looks only at the TYPE class, not at the value, so it either passes for
            // every bundle or fails for every bundle.
            if (!Parcelable.class.isAssignableFrom(DefaultChooserDialog.Companion.TYPE.class) && !Serializable.class.isAssignableFrom(DefaultChooserDialog.Companion.TYPE.class)) {
                throw new UnsupportedOperationException(DefaultChooserDialog.Companion.TYPE.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast throws ClassCastException if the bundle holds some other kind of object
            // under type.
            DefaultChooserDialog.Companion.TYPE type = (DefaultChooserDialog.Companion.TYPE) bundle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("type", type);
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("items")) {
            int[] items;
            items = bundle.getIntArray("items");
            if (items == null) {
                throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("items", items);
        } else {
            throw new IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue");
        }
        // An explicit null comment is accepted, so a key that is present but null and a key that
        // is absent both end up as null in the map.
        if (bundle.containsKey("comment")) {
            String comment;
            comment = bundle.getString("comment");
            __result.arguments.put("comment", comment);
        } else {
            __result.arguments.put("comment", null);
        }
        if (bundle.containsKey("maxCount")) {
            float maxCount;
            maxCount = bundle.getFloat("maxCount");
            __result.arguments.put("maxCount", maxCount);
        } else {
            // Storing the 0.0f default keeps the key present, so getMaxCount can unbox the value
            // without a null check. quantity follows the same rule.
            __result.arguments.put("maxCount", 0.0f);
        }
        if (bundle.containsKey("quantity")) {
            float quantity;
            quantity = bundle.getFloat("quantity");
            __result.arguments.put("quantity", quantity);
        } else {
            __result.arguments.put("quantity", 0.0f);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getComment() {
        return (String) arguments.get("comment");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final int[] getItems() {
        return (int[]) arguments.get("items");
    }

    @SuppressWarnings("unchecked")
    public final float getMaxCount() {
        return (float) arguments.get("maxCount");
    }

    @SuppressWarnings("unchecked")
    public final float getQuantity() {
        return (float) arguments.get("quantity");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public final DefaultChooserDialog.Companion.TYPE getType() {
        return (DefaultChooserDialog.Companion.TYPE) arguments.get("type");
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
        DefaultChooserDialogArgs that = (DefaultChooserDialogArgs) object;
        if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
            return false;
        }
        if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
            return false;
        }
        if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
            return false;
        }
        // Arrays compare by content, so two instances holding separate int arrays {1, 2} are
        // equal.
        if (!Arrays.equals(getItems(), that.getItems())) {
            return false;
        }
        if (arguments.containsKey("comment") != that.arguments.containsKey("comment")) {
            return false;
        }
        if (getComment() != null ? !getComment().equals(that.getComment()) : that.getComment() != null) {
            return false;
        }
        if (arguments.containsKey("maxCount") != that.arguments.containsKey("maxCount")) {
            return false;
        }
        // Float.compare is used instead of ==, so a NaN maxCount equals another NaN, while 0.0f
        // and -0.0f count as different.
        if (Float.compare(that.getMaxCount(), getMaxCount()) != 0) {
            return false;
        }
        if (arguments.containsKey("quantity") != that.arguments.containsKey("quantity")) {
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
        // Each field is folded in as result = 31 * result + fieldHash. Arrays.hashCode is used for
        // items and floatToIntBits for the floats, so values that are equal under equals always
        // hash alike.
        result = 31 * result + (getType() != null ? getType().hashCode() : 0);
        result = 31 * result + java.util.Arrays.hashCode(getItems());
        result = 31 * result + (getComment() != null ? getComment().hashCode() : 0);
        result = 31 * result + Float.floatToIntBits(getMaxCount());
        result = 31 * result + Float.floatToIntBits(getQuantity());
        return result;
    }

    @Override
    public final String toString() {
        return "DefaultChooserDialogArgs{"
                + "type=" + getType()
                + ", items=" + getItems()
                + ", comment=" + getComment()
                + ", maxCount=" + getMaxCount()
                + ", quantity=" + getQuantity()
                + "}";
    }

    public static final class Builder {
    }
}
