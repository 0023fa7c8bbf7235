/*
 * Carries the player dialog's single argument between a Bundle and typed access. fromBundle checks
 * the url and stores it in the arguments map, getUrl reads it back, and toBundle writes it out
 * again, so a round trip keeps the same string.
 */
package com.evladex.tabletki.player_feature;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of PlayerDialogFragment: "url", the address of the video to play (a string).
 */
public class PlayerDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlayerDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlayerDialogFragmentArgs __result = new PlayerDialogFragmentArgs();
    // Setting the class loader first lets the bundle unparcel its contents with this app's
    // classes.
    bundle.setClassLoader(PlayerDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("url")) {
      String url;
      url = bundle.getString("url");
      // A key that is present with a null value is rejected the same way as a missing key, each
      // with IllegalArgumentException.
      if (url == null) {
        throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("url", url);
    } else {
      throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getUrl() {
    return (String) arguments.get("url");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("url")) {
      __result.putString("url", (String) arguments.get("url"));
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    PlayerDialogFragmentArgs that = (PlayerDialogFragmentArgs) object;
    // Two instances differ when only one of them holds the url key; otherwise they compare by url,
    // and two nulls count as equal.
    if (arguments.containsKey("url") != that.arguments.containsKey("url")) {
      return false;
    }
    return getUrl() != null ? getUrl().equals(that.getUrl()) : that.getUrl() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: url "a" gives 31 * 1 + 97 = 128; a null url gives 31.
    result = 31 * result + (getUrl() != null ? getUrl().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlayerDialogFragmentArgs{"
        + "url=" + getUrl()
        + "}";
  }
}
