/*
 * Carries a dialog's three arguments in a map keyed by argument name: a ScreenViewType under
 * "type", and the strings "code" and "headerTitle". fromBundle reads them in the order type, code,
 * headerTitle. It throws on the first one that is missing or null, so any instance it returns
 * holds all three as non-null values. The getters cast the map entries back to their types.
 * equals, hashCode, toString and toSavedStateHandle all read through this same map.
 */
package com.evladex.tabletki.card_product_feature.a_plus;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.enums.ScreenViewType;

import java.io.Serializable;
import java.util.HashMap;

public class APlusContentDialogArgs implements NavArgs {
    /**
     * Keyed by argument name. Because HashMap.get returns null for an absent key, each getter
     * returns null for a key the map lacks.
     */
    public final HashMap arguments = new HashMap();

    public APlusContentDialogArgs() {
    }

    @NonNull
    public static APlusContentDialogArgs fromBundle(@NonNull Bundle bundle) {
        APlusContentDialogArgs aPlusContentDialogArgs = new APlusContentDialogArgs();
        // Checks that the bundle holds the required key
        if (GeneratedCodeSteps.hasArgument(APlusContentDialogArgs.class, bundle, "type")) {
            // The type check runs before the value is read. It throws
            // UnsupportedOperationException if ScreenViewType is neither Parcelable nor
            // Serializable, and since it tests a fixed class its outcome is the same on every
            // call.
            if (!Parcelable.class.isAssignableFrom(ScreenViewType.class) && !Serializable.class.isAssignableFrom(ScreenViewType.class)) {
                throw new UnsupportedOperationException(ScreenViewType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Bundle.get returns the stored object untyped. The cast throws ClassCastException if
            // some other type was put under "type".
            ScreenViewType screenViewType = (ScreenViewType) bundle.get("type");
            if (screenViewType != null) {
                aPlusContentDialogArgs.arguments.put("type", screenViewType);
            } else {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        // containsKey treats a key that maps to null as present, so that case is caught by the
        // null check that follows rather than by the missing-key throw.
        if (bundle.containsKey("code")) {
            String string = bundle.getString("code");
            if (string != null) {
                aPlusContentDialogArgs.arguments.put("code", string);
            } else {
                throw new IllegalArgumentException("Argument \"code\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("headerTitle")) {
            String string2 = bundle.getString("headerTitle");
            if (string2 != null) {
                aPlusContentDialogArgs.arguments.put("headerTitle", string2);
                // This return is reached only after type, code and headerTitle have all passed
                // their checks. The two throws below cover a null headerTitle and a missing one.
                return aPlusContentDialogArgs;
            }
            throw new IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
    }

    public final ScreenViewType getType() {
        return (ScreenViewType) this.arguments.get("type");
    }

    public final String getCode() {
        return (String) this.arguments.get("code");
    }

    public final String getHeaderTitle() {
        return (String) this.arguments.get("headerTitle");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        APlusContentDialogArgs aPlusContentDialogArgs = (APlusContentDialogArgs) obj;
        // Each key is compared twice, first for presence and then for value. An instance whose map
        // lacks a key is therefore unequal to one that maps the key to null.
        if (this.arguments.containsKey("type") != aPlusContentDialogArgs.arguments.containsKey("type")) {
            return false;
        }
        if (getType() == null ? aPlusContentDialogArgs.getType() != null : !getType().equals(aPlusContentDialogArgs.getType())) {
            return false;
        }
        if (this.arguments.containsKey("code") != aPlusContentDialogArgs.arguments.containsKey("code")) {
            return false;
        }
        if (getCode() == null ? aPlusContentDialogArgs.getCode() != null : !getCode().equals(aPlusContentDialogArgs.getCode())) {
            return false;
        }
        if (this.arguments.containsKey("headerTitle") != aPlusContentDialogArgs.arguments.containsKey("headerTitle")) {
            return false;
        }
        return getHeaderTitle() == null ? aPlusContentDialogArgs.getHeaderTitle() == null : getHeaderTitle().equals(aPlusContentDialogArgs.getHeaderTitle());
    }

    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, starting from 31 plus the hash of type. For
        // example, with all three null: ((0+31)*31+0)*31+0 = 29791.
        return (((((getType() != null ? getType().hashCode() : 0) + 31) * 31) + (getCode() != null ? getCode().hashCode() : 0)) * 31) + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "APlusContentDialogArgs{type=" + getType() + ", code=" + getCode() + ", headerTitle=" + getHeaderTitle() + "}";
    }

    /**
     * The arguments as a SavedStateHandle (what a view model built from them reads).
     */
    @NonNull
    public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
        // Copies every map entry under its own key. A handle built from fromBundle output
        // therefore holds exactly type, code and headerTitle.
        androidx.lifecycle.SavedStateHandle __result = new androidx.lifecycle.SavedStateHandle();
        for (Object key : arguments.keySet()) {
            __result.set((String) key, arguments.get(key));
        }
        return __result;
    }

    public static final class Builder {
    }
}
