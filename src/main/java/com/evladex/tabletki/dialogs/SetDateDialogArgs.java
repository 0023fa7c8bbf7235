/*
 * Turns a navigation argument Bundle into typed values for the date-setting dialog and keeps them
 * in one map that the getters, equals, hashCode and toString all read. fromBundle is the only
 * method here that fills the map: the no-argument constructor leaves it empty, and the Builder
 * declares nothing. Four values (timeInMillis, type, minDate and maxDate) are required, and
 * fromBundle throws IllegalArgumentException when one is absent. An absent title falls back to
 * null and an absent canDelete to false.
 */
package com.evladex.tabletki.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class SetDateDialogArgs implements NavArgs {
  /**
   * Keyed by argument name and holding boxed Long, Integer, Boolean or String values. The getters
   * unbox by casting, so they rely on fromBundle having stored every key.
   */
  public final HashMap argumentValues = new HashMap();

  public SetDateDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SetDateDialogArgs fromBundle(@NonNull Bundle bundle) {
    SetDateDialogArgs __result = new SetDateDialogArgs();
    // timeInMillis is tested through GeneratedCodeSteps.hasArgument, while the later keys use
    // containsKey. A false result ends parsing with the exception below before any other key is
    // looked at.
    if (GeneratedCodeSteps.hasArgument(SetDateDialogArgs.class, bundle, "timeInMillis")) {
      long timeInMillis;
      timeInMillis = bundle.getLong("timeInMillis");
      __result.argumentValues.put("timeInMillis", timeInMillis);
    } else {
      throw new IllegalArgumentException("Required argument \"timeInMillis\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.argumentValues.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("minDate")) {
      long minDate;
      minDate = bundle.getLong("minDate");
      __result.argumentValues.put("minDate", minDate);
    } else {
      throw new IllegalArgumentException("Required argument \"minDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("maxDate")) {
      long maxDate;
      maxDate = bundle.getLong("maxDate");
      __result.argumentValues.put("maxDate", maxDate);
    } else {
      throw new IllegalArgumentException("Required argument \"maxDate\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.argumentValues.put("title", title);
    } else {
      // An absent title is stored as an explicit null, so containsKey("title") is still true and
      // getTitle returns null.
      __result.argumentValues.put("title", null);
    }
    if (bundle.containsKey("canDelete")) {
      // Storing canDelete is handed to GeneratedCodeSteps.putBooleanArgument, which gets the
      // bundle and the map. When the key is absent, false is stored so that getCanDelete has a
      // value to unbox.
      GeneratedCodeSteps.putBooleanArgument(bundle, "canDelete", __result.argumentValues, "canDelete");
    } else {
      __result.argumentValues.put("canDelete", false);
    }
    return __result;
  }

  public final long getTimeInMillis() {
    // The cast unboxes a Long. On a map without timeInMillis, as from the bare constructor, it
    // throws NullPointerException.
    return (long) argumentValues.get("timeInMillis");
  }

  public final int getType() {
    return (int) argumentValues.get("type");
  }

  public final long getMinDate() {
    return (long) argumentValues.get("minDate");
  }

  public final long getMaxDate() {
    return (long) argumentValues.get("maxDate");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getTitle() {
    return (String) argumentValues.get("title");
  }

  public final boolean getCanDelete() {
    return (boolean) argumentValues.get("canDelete");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Comparing getClass instead of using instanceof means only exact SetDateDialogArgs instances
    // can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SetDateDialogArgs that = (SetDateDialogArgs) object;
    // For each of the six arguments in turn, key presence is compared first and then the value.
    // title uses a null-aware equals because it may hold null.
    if (argumentValues.containsKey("timeInMillis") != that.argumentValues.containsKey("timeInMillis")) {
      return false;
    }
    if (getTimeInMillis() != that.getTimeInMillis()) {
      return false;
    }
    if (argumentValues.containsKey("type") != that.argumentValues.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    if (argumentValues.containsKey("minDate") != that.argumentValues.containsKey("minDate")) {
      return false;
    }
    if (getMinDate() != that.getMinDate()) {
      return false;
    }
    if (argumentValues.containsKey("maxDate") != that.argumentValues.containsKey("maxDate")) {
      return false;
    }
    if (getMaxDate() != that.getMaxDate()) {
      return false;
    }
    if (argumentValues.containsKey("title") != that.argumentValues.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (argumentValues.containsKey("canDelete") != that.argumentValues.containsKey("canDelete")) {
      return false;
    }
    if (getCanDelete() != that.getCanDelete()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    // Each long is folded to 32 bits by xoring its high half into its low half. For example,
    // 0x100000001 ^ (0x100000001 >>> 32) = 0x100000000, and the int cast keeps only the low 32
    // bits, giving 0.
    __result = 31 * __result + (int)(getTimeInMillis() ^ (getTimeInMillis() >>> 32));
    __result = 31 * __result + getType();
    __result = 31 * __result + (int)(getMinDate() ^ (getMinDate() >>> 32));
    __result = 31 * __result + (int)(getMaxDate() ^ (getMaxDate() >>> 32));
    __result = 31 * __result + (getTitle() != null ? getTitle().hashCode() : 0);
    // canDelete adds 1 or 0 with no further multiplication, so flipping it alone changes the
    // result by exactly 1.
    __result = 31 * __result + (getCanDelete() ? 1 : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "SetDateDialogArgs{"
        + "timeInMillis=" + getTimeInMillis()
        + ", type=" + getType()
        + ", minDate=" + getMinDate()
        + ", maxDate=" + getMaxDate()
        + ", title=" + getTitle()
        + ", canDelete=" + getCanDelete()
        + "}";
  }

  public static final class Builder {
  }
}
