/*
 * Reads the settings default dialog's two arguments, an int index and a boolean fromMain, from a
 * Bundle into a map and exposes them through typed getters. fromBundle throws
 * IllegalArgumentException if either key is missing. SettingsFragmentDirections builds its Bundle
 * with these same two keys.
 */
package com.evladex.tabletki.profile_feature.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsDefaultDialogArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsDefaultDialogArgs fromBundle(@NonNull Bundle bundle) {
    SettingsDefaultDialogArgs __result = new SettingsDefaultDialogArgs();
    bundle.setClassLoader(SettingsDefaultDialogArgs.class.getClassLoader());
    if (bundle.containsKey("index")) {
      int index;
      // A present key with a non-int value reads as 0, and a non-boolean fromMain below reads as
      // false.
      index = bundle.getInt("index");
      __result.values.put("index", index);
    } else {
      throw new IllegalArgumentException("Required argument \"index\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("fromMain")) {
      boolean fromMain;
      fromMain = bundle.getBoolean("fromMain");
      __result.values.put("fromMain", fromMain);
    } else {
      throw new IllegalArgumentException("Required argument \"fromMain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getIndex() {
    // Unboxes the map entry, so it throws NullPointerException when the key was never stored.
    return (int) values.get("index");
  }

  @SuppressWarnings("unchecked")
  public final boolean getFromMain() {
    return (boolean) values.get("fromMain");
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass())  {
        return false;
    }
    SettingsDefaultDialogArgs that = (SettingsDefaultDialogArgs) object;
    if (values.containsKey("index") != that.values.containsKey("index")) {
      return false;
    }
    if (getIndex() != that.getIndex()) {
      return false;
    }
    if (values.containsKey("fromMain") != that.values.containsKey("fromMain")) {
      return false;
    }
    if (getFromMain() != that.getFromMain()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: index 2 and fromMain true give 31*1+2 = 33, then 33*31+1 = 1024.
    result = 31 * result + getIndex();
    result = 31 * result + (getFromMain() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SettingsDefaultDialogArgs{"
        + "index=" + getIndex()
        + ", fromMain=" + getFromMain()
        + "}";
  }

  public static final class Builder {
  }
}
