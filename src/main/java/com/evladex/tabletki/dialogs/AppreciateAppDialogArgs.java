/*
 * Carries one required int navigation argument, key, which fromBundle reads from a Bundle into the
 * arguments map. Equality, hashing and toString all read it back through getKey.
 */
package com.evladex.tabletki.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AppreciateAppDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static AppreciateAppDialogArgs fromBundle(@NonNull Bundle bundle) {
    AppreciateAppDialogArgs __result = new AppreciateAppDialogArgs();
    // A missing key throws, so every instance built by fromBundle holds an Integer that getKey can
    // unbox.
    if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(AppreciateAppDialogArgs.class, bundle, "key")) {
      int key;
      key = bundle.getInt("key");
      __result.arguments.put("key", key);
    } else {
      throw new IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getKey() {
    return (int) arguments.get("key");
  }

  /**
   * Two instances are equal when both hold key or both lack it, and the unboxed values match.
   */
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AppreciateAppDialogArgs that = (AppreciateAppDialogArgs) object;
    if (arguments.containsKey("key") != that.arguments.containsKey("key")) {
      return false;
    }
    if (getKey() != that.getKey()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a key of 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getKey();
    return result;
  }

  @Override
  public final String toString() {
    return "AppreciateAppDialogArgs{"
        + "key=" + getKey()
        + "}";
  }

  public static final class Builder {
  }
}
