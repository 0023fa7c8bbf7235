/*
 * Rebuilds the medication reminders screen's single argument from a navigation Bundle: a
 * MedicationRemindersFragmentType stored under the key "type". fromBundle fills the public
 * arguments map, and getType, equals, hashCode and toString all read back from that map, so the
 * map is the only state. A missing key falls back to CALENDAR, while a key that is present but
 * holds null is rejected.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.io.Serializable;
import java.util.HashMap;

public class MedicationRemindersFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static MedicationRemindersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MedicationRemindersFragmentArgs __result = new MedicationRemindersFragmentArgs();
    // true when the bundle carries the argument
    if (GeneratedCodeSteps.hasArgument(MedicationRemindersFragmentArgs.class, bundle, "type")) {
      // The check looks only at the declared class, not at the bundle contents, so it either
      // passes on every call or throws on every call that carries the key.
      if (!Parcelable.class.isAssignableFrom(MedicationRemindersFragmentType.class) && !Serializable.class.isAssignableFrom(MedicationRemindersFragmentType.class)) {
        throw new UnsupportedOperationException(MedicationRemindersFragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      MedicationRemindersFragmentType type;
      // Bundle.get returns Object, so a value of another type stored under "type" fails here with
      // ClassCastException.
      type = (MedicationRemindersFragmentType) bundle.get("type");
      if (type == null) {
        throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("type", type);
    } else {
      __result.arguments.put("type", MedicationRemindersFragmentType.CALENDAR);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final MedicationRemindersFragmentType getType() {
    return (MedicationRemindersFragmentType) arguments.get("type");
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
    MedicationRemindersFragmentArgs that = (MedicationRemindersFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    // Null-safe comparison that delegates to the type's own equals; two null types count as equal.
    if (getType() != null ? !getType().equals(that.getType()) : that.getType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getType() != null ? getType().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "MedicationRemindersFragmentArgs{"
        + "type=" + getType()
        + "}";
  }

  public static final class Builder {
  }
}
