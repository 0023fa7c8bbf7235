/*
 * Parses a destination's argument Bundle into a map holding a required isRegistration flag and an
 * optional isDialog flag, then exposes both through getters that equals, hashCode and toString
 * use. fromBundle must get a Bundle that contains isRegistration, or it throws before it reads
 * isDialog.
 */
package com.evladex.tabletki.profile_feature.authorozation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AuthorizationFragmentArgs implements NavArgs {

  public final HashMap arguments = new HashMap();

  @NonNull
  public static AuthorizationFragmentArgs fromBundle(@NonNull  Bundle bundle) {

    AuthorizationFragmentArgs __result = new AuthorizationFragmentArgs();
    // Sets this module's class loader on the Bundle before any values are read.
    bundle.setClassLoader(AuthorizationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isRegistration")) {

      boolean isRegistration = bundle.getBoolean("isRegistration");
      __result.arguments.put("isRegistration", isRegistration);
    } else {

      throw new IllegalArgumentException(
              "Required argument \"isRegistration\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isDialog")) {

      boolean isDialog = bundle.getBoolean("isDialog");
      __result.arguments.put("isDialog", isDialog);
    } else {

      // An absent isDialog becomes false, so both keys are always present after fromBundle.
      __result.arguments.put("isDialog", false);
    }


    return __result;
  }

  /**
   * The unboxing throws on an instance whose map lacks the key, as a freshly constructed one does.
   */
  public boolean getIsDialog() {

    return (boolean) arguments.get("isDialog");
  }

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

    AuthorizationFragmentArgs that = (AuthorizationFragmentArgs) object;

    // Each argument is compared on key presence first and then on value, in the order
    // isRegistration, isDialog.
    if (arguments.containsKey("isRegistration")
        != that.arguments.containsKey("isRegistration")) {

      return false;
    }

    if (getIsRegistration() != that.getIsRegistration()) {

      return false;
    }

    if (arguments.containsKey("isDialog")
        != that.arguments.containsKey("isDialog")) {

      return false;
    }

    if (getIsDialog() != that.getIsDialog()) {

      return false;
    }


    return true;
  }

  @Override
  public int hashCode() {

    int result = 1;
    // Example: isRegistration true and isDialog false give 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result
            + ((getIsRegistration() ? 1 : 0));
    result = 31 * result
            + ((getIsDialog() ? 1 : 0));
    return result;
  }

  @Override
  public String toString() {

    return "AuthorizationFragmentArgs{" +

            "isRegistration=" + getIsRegistration() +
            ", isDialog=" + getIsDialog() +
            "}";
  }

  public static final class Builder {
  }
}
