/*
 * Reads the isDevMode navigation argument from a Bundle into a map, defaulting it to false when
 * the bundle lacks it. It exposes the flag with value-based equals, hashCode and toString.
 */
package com.evladex.tabletki.home_feature.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class HomeV2FragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeV2FragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeV2FragmentArgs __result = new HomeV2FragmentArgs();
    if (GeneratedCodeSteps.hasArgument(HomeV2FragmentArgs.class, bundle, "isDevMode")) {
      GeneratedCodeSteps.putBooleanArgument(bundle, "isDevMode", __result.arguments, "isDevMode");
    } else {
      // On this path the key is always stored, so getIsDevMode can unbox it.
      __result.arguments.put("isDevMode", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsDevMode() {
    // Unboxes the stored Boolean; a map without the key would throw NullPointerException here.
    return (boolean) arguments.get("isDevMode");
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeV2FragmentArgs that = (HomeV2FragmentArgs) object;
    if (arguments.containsKey("isDevMode") != that.arguments.containsKey("isDevMode")) {
      return false;
    }
    if (getIsDevMode() != that.getIsDevMode()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: true gives 31 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsDevMode() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "HomeV2FragmentArgs{"
        + "isDevMode=" + getIsDevMode()
        + "}";
  }

  public static final class Builder {
  }
}
