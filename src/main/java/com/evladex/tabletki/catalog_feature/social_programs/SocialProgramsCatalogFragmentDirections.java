/*
 * Builds the navigation action from the social programs catalog to the social program screen,
 * named by a resource id and carrying an int code and an optional header title. The static factory
 * wraps the action's public constructor. The outer class cannot be instantiated. getArguments
 * produces a Bundle under the keys "code" and "headerTitle", the same keys
 * SocialProgramMainFragmentArgs.fromBundle reads.
 */
package com.evladex.tabletki.catalog_feature.social_programs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.catalog_feature.R;

import java.util.HashMap;

public class SocialProgramsCatalogFragmentDirections {
  private SocialProgramsCatalogFragmentDirections() {
  }

  @NonNull
  public static ActionSocialProgramsCatalogFragmentToSocialProgramFragment actionSocialProgramsCatalogFragmentToSocialProgramFragment(int code) {
    return new ActionSocialProgramsCatalogFragmentToSocialProgramFragment(code);
  }

  public static class ActionSocialProgramsCatalogFragmentToSocialProgramFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionSocialProgramsCatalogFragmentToSocialProgramFragment(int code) {
        // Only code is stored here; headerTitle stays absent unless something puts it into the
        // public map directly.
        this.arguments.put("code", code);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("code")) {
        int code = (int) arguments.get("code");
        __result.putInt("code", code);
      }
      if (arguments.containsKey("headerTitle")) {
        String headerTitle = (String) arguments.get("headerTitle");
        __result.putString("headerTitle", headerTitle);
      } else {
        // An absent title is still written as an explicit null, so the resulting Bundle always
        // contains the headerTitle key.
        __result.putString("headerTitle", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int getActionId() {
      return R.id.action_socialProgramsCatalogFragment_to_socialProgramFragment;
    }

    @SuppressWarnings("unchecked")
    public final int getCode() {
      // Unboxing relies on the constructor's code entry still being in the public map; if it is
      // removed, this throws NullPointerException.
      return (int) arguments.get("code");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public final String getHeaderTitle() {
      return (String) arguments.get("headerTitle");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSocialProgramsCatalogFragmentToSocialProgramFragment that = (ActionSocialProgramsCatalogFragmentToSocialProgramFragment) object;
      if (arguments.containsKey("code") != that.arguments.containsKey("code")) {
        return false;
      }
      if (getCode() != that.getCode()) {
        return false;
      }
      if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
        return false;
      }
      if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + getCode();
      result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
      // Example: code 5, no title and action id A give (31 * (31 + 5) + 0) * 31 + A = 34596 + A,
      // with int overflow wrapping for large ids.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionSocialProgramsCatalogFragmentToSocialProgramFragment(actionId=" + getActionId() + "){"
          + "code=" + getCode()
          + ", headerTitle=" + getHeaderTitle()
          + "}";
    }
  }
}
