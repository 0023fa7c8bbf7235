/*
 * Reads a required int "code" and an optional String "headerTitle" from a navigation Bundle into
 * one map that the getters, equals, hashCode and toString all read. fromBundle throws when code is
 * absent and stores an explicit null when headerTitle is absent, so after it runs both keys are
 * present.
 */
package com.evladex.tabletki.catalog_feature.social_programs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class SocialProgramMainFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  public SocialProgramMainFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SocialProgramMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SocialProgramMainFragmentArgs __result = new SocialProgramMainFragmentArgs();
    if (GeneratedCodeSteps.hasArgument(SocialProgramMainFragmentArgs.class, bundle, "code")) {
      int code;
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrongly typed code
      // becomes 0 instead of failing.
      code = bundle.getInt("code");
      __result.arguments.put("code", code);
    } else {
      throw new IllegalArgumentException("Required argument \"code\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("headerTitle")) {
      String headerTitle;
      headerTitle = bundle.getString("headerTitle");
      __result.arguments.put("headerTitle", headerTitle);
    } else {
      // Storing null keeps the key present, so the containsKey comparison in equals matches
      // instances read from bundles with and without a title.
      __result.arguments.put("headerTitle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getCode() {
    // Unboxes the stored Integer, so on an instance from the no-argument constructor, which has no
    // code entry, this throws NullPointerException.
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
    SocialProgramMainFragmentArgs that = (SocialProgramMainFragmentArgs) object;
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
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: code 5 and no title give 31 * (31 * 1 + 5) + 0 = 1116.
    result = 31 * result + getCode();
    result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SocialProgramMainFragmentArgs{"
        + "code=" + getCode()
        + ", headerTitle=" + getHeaderTitle()
        + "}";
  }

  public static final class Builder {
  }
}
