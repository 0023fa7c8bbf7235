/*
 * Builds NavDirections objects for three navigation actions through static factories, each of
 * which returns a fresh instance. Each direction type reports a fixed action id.
 * ActionGoToAuthorizationMain also carries an optional openRegistration flag in its arguments map,
 * and getArguments copies it into a Bundle, writing false when it is absent. Its equals, hashCode
 * and toString are all built from that flag together with the action id.
 */
package com.evladex.tabletki.profile_feature;

import androidx.annotation.NonNull;
import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public class ProfileGraphDirections {

  public static class ActionPopToProfileMain implements NavDirections {

    @Override
    public int getActionId() {

      // Fixed action id reported to the navigation controller; it is the same for every instance.
      return 2131361905;
    }

    @Override
    public Bundle getArguments() {

      new Bundle();
      // This action carries no usable arguments.
      throw null;
    }

    @Override
    public boolean equals(Object object) {

      if (this == object) {

        return true;
      }

      if (object == null || getClass() != object.getClass()) {

        return false;
      }

      throw null;
    }

    @Override
    public int hashCode() {

      throw null;
    }

    @Override
    public String toString() {

      throw null;
    }
  }

  public static class ActionGoToAuthorizationMain implements NavDirections {

    /**
     * Holds caller-set arguments keyed by name and starts empty; any openRegistration entry must
     * be a Boolean, because the getters cast and unbox it.
     */
    public final HashMap arguments = new HashMap();

    @Override
    public int getActionId() {

      return 2131361870;
    }

    @Override
    public Bundle getArguments() {

      Bundle __result = new Bundle();

      // A missing key is written as false, so the destination always finds openRegistration in the
      // Bundle.
      if (arguments.containsKey("openRegistration")) {

        boolean openRegistration = (boolean) arguments.get("openRegistration");
        __result.putBoolean("openRegistration", openRegistration);
      } else {

        __result.putBoolean("openRegistration", false);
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

      ActionGoToAuthorizationMain that = (ActionGoToAuthorizationMain) object;

      // Key presence is compared before the value, so an instance holding an explicit false
      // differs from one with no entry, even though both read as false.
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
      // Folds in the flag and then the action id with the usual 31 multiplier: with no entry the
      // flag counts 0, giving 31, and the result is then 961 plus the action id.
      result = 31 * result
              + ((getOpenRegistration() ? 1 : 0));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {

      return "ActionGoToAuthorizationMain(actionId=" + getActionId() + "){" +

              "openRegistration=" + getOpenRegistration() +
              "}";
    }

    /**
     * Returns openRegistration from arguments; a missing entry falls back to false, as in
     * getArguments.
     */
    public boolean getOpenRegistration() {

      return arguments.containsKey("openRegistration")
          && (boolean) arguments.get("openRegistration");
    }
  }

  public static class ActionGoToProfileMainFragment implements NavDirections {

    @Override
    public int getActionId() {

      return 2131361875;
    }

    @Override
    public Bundle getArguments() {

      new Bundle();
      // This action carries no usable arguments.
      throw null;
    }

    @Override
    public boolean equals(Object object) {

      if (this == object) {

        return true;
      }

      if (object == null || getClass() != object.getClass()) {

        return false;
      }

      throw null;
    }

    @Override
    public int hashCode() {

      throw null;
    }

    @Override
    public String toString() {

      throw null;
    }
  }

  /** Back to the profile tab (the global action of profile_graph). */
  @NonNull
  public static ActionPopToProfileMain actionPopToProfileMain() {
    return new ActionPopToProfileMain();
  }

  /** The sign-in screen (the global action of profile_graph). */
  @NonNull
  public static ActionGoToAuthorizationMain actionGoToAuthorizationMain() {
    return new ActionGoToAuthorizationMain();
  }

  /** The profile tab (the global action of profile_graph). */
  @NonNull
  public static ActionGoToProfileMainFragment actionGoToProfileMainFragment() {
    return new ActionGoToProfileMainFragment();
  }
}
