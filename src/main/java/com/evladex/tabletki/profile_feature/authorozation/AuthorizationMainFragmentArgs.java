/*
 * Reads a destination's optional openRegistration flag from its argument Bundle into a map, with
 * false standing in when the key is absent, and exposes it to equals, hashCode and toString
 * through one getter.
 */
package com.evladex.tabletki.profile_feature.authorozation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AuthorizationMainFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @NonNull
  public static AuthorizationMainFragmentArgs fromBundle(@NonNull  Bundle bundle) {

    AuthorizationMainFragmentArgs __result = new AuthorizationMainFragmentArgs();
    bundle.setClassLoader(AuthorizationMainFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openRegistration")) {

      boolean openRegistration = bundle.getBoolean("openRegistration");
      __result.arguments.put("openRegistration", openRegistration);
    } else {

      __result.arguments.put("openRegistration", false);
    }


    return __result;
  }

  /**
   * Unlike the getter of the same name on the navigation action, this one unboxes directly and
   * requires the map entry to exist.
   */
  public boolean getOpenRegistration() {

    return (boolean) arguments.get("openRegistration");
  }

  @Override
  public boolean equals(Object object) {

    if (this == object) {

      return true;
    }

    if (object == null || getClass() != object.getClass()) {

      return false;
    }

    AuthorizationMainFragmentArgs that = (AuthorizationMainFragmentArgs) object;

    if (arguments.containsKey("openRegistration")
        != that.arguments.containsKey("openRegistration")) {

      return false;
    }

    if (getOpenRegistration() != that.getOpenRegistration()) {

      return false;
    }


    return true;
  }

  @Override
  public int hashCode() {

    int result = 1;
    // The flag adds 1 or 0 to 31, so the hash is 32 when openRegistration is true and 31 when it
    // is false.
    result = 31 * result
            + ((getOpenRegistration() ? 1 : 0));
    return result;
  }

  @Override
  public String toString() {

    return "AuthorizationMainFragmentArgs{" +

            "openRegistration=" + getOpenRegistration() +
            "}";
  }

  public static final class Builder {
  }
}
