/*
 * Reads a destination's optional isRegistration flag from its argument Bundle into a map,
 * defaulting to false when the key is absent, and exposes it through a getter on which equals,
 * hashCode and toString all build.
 */
package com.evladex.tabletki.profile_feature.authorozation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AuthorizationDialogFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @NonNull
  public static AuthorizationDialogFragmentArgs fromBundle(@NonNull  Bundle bundle) {

    AuthorizationDialogFragmentArgs __result = new AuthorizationDialogFragmentArgs();
    // Points the Bundle at this module's class loader before any value is read out of it.
    bundle.setClassLoader(AuthorizationDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isRegistration")) {

      boolean isRegistration = bundle.getBoolean("isRegistration");
      __result.arguments.put("isRegistration", isRegistration);
    } else {

      __result.arguments.put("isRegistration", false);
    }


    return __result;
  }

  /**
   * Unboxes the stored entry; an instance from fromBundle always has one, but an instance made
   * with new starts with an empty map, and there the unboxing throws.
   */
  public boolean getIsRegistration() {

    return (boolean) arguments.get("isRegistration");
  }

  @Override
  public boolean equals(Object object) {

    if (this == object) {

      return true;
    }

    if (object == null || getClass() != object.getClass()) {

      return false;
    }

    AuthorizationDialogFragmentArgs that = (AuthorizationDialogFragmentArgs) object;

    if (arguments.containsKey("isRegistration")
        != that.arguments.containsKey("isRegistration")) {

      return false;
    }

    if (getIsRegistration() != that.getIsRegistration()) {

      return false;
    }


    return true;
  }

  @Override
  public int hashCode() {

    int result = 1;
    result = 31 * result
            + ((getIsRegistration() ? 1 : 0));
    return result;
  }

  @Override
  public String toString() {

    return "AuthorizationDialogFragmentArgs{" +

            "isRegistration=" + getIsRegistration() +
            "}";
  }

  public static final class Builder {
  }
}
