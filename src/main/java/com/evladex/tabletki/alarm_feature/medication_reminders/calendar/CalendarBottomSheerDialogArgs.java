/*
 * Reads the calendar sheet's required argument "selectedDateInMs", a long in milliseconds, from a
 * navigation Bundle into the public arguments map. Unlike the other Args classes here, a missing
 * key has no fallback and fromBundle throws. Every instance fromBundle returns therefore holds the
 * date that getSelectedDateInMs, equals, hashCode and toString read back.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.calendar;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class CalendarBottomSheerDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static CalendarBottomSheerDialogArgs fromBundle(@NonNull Bundle bundle) {
    CalendarBottomSheerDialogArgs __result = new CalendarBottomSheerDialogArgs();
    // true when the bundle carries the argument
    if (GeneratedCodeSteps.hasArgument(CalendarBottomSheerDialogArgs.class, bundle, "selectedDateInMs")) {
      long selectedDateInMs;
      selectedDateInMs = bundle.getLong("selectedDateInMs");
      __result.arguments.put("selectedDateInMs", selectedDateInMs);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedDateInMs\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    CalendarBottomSheerDialogArgs that = (CalendarBottomSheerDialogArgs) object;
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
    int result = 1;
    // Folds the long as Long.hashCode does, then adds it to 31 * 1: a date of 5 gives 31 + (5 ^ 0)
    // = 36.
    result = 31 * result + (int)(getSelectedDateInMs() ^ (getSelectedDateInMs() >>> 32));
    return result;
  }

  @SuppressWarnings("unchecked")
  public final long getSelectedDateInMs() {
    // Unboxes the stored Long; an instance created with the implicit constructor has no key and
    // throws NullPointerException here.
    return (long) arguments.get("selectedDateInMs");
  }

  @Override
  public final String toString() {
    return "CalendarBottomSheerDialogArgs{"
        + "selectedDateInMs=" + getSelectedDateInMs()
        + "}";
  }

  public static final class Builder {
  }
}
