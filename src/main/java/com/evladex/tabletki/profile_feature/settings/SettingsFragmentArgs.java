/*
 * Holds the settings fragment's single optional argument, headerTitle, in a string-keyed map that
 * is filled either from a Bundle or by copying a supplied map. equals, hashCode and toString go
 * through getHeaderTitle, and equals also checks whether the key is present.
 */
package com.evladex.tabletki.profile_feature.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsFragmentArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public SettingsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public SettingsFragmentArgs(HashMap argumentsMap) {
    // Copies every entry of argumentsMap, so later puts or removals on that map do not reach this
    // instance.
    this.values.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsFragmentArgs __result = new SettingsFragmentArgs();
    bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("headerTitle")) {
      String headerTitle;
      headerTitle = bundle.getString("headerTitle");
      __result.values.put("headerTitle", headerTitle);
    } else {
      // An absent key is stored as an explicit null, so after fromBundle the key is always
      // present.
      __result.values.put("headerTitle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getHeaderTitle() {
    return (String) values.get("headerTitle");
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
    SettingsFragmentArgs that = (SettingsFragmentArgs) object;
    // Because of this check, an instance from the no-argument constructor does not equal one from
    // fromBundle without a headerTitle, though both getters return null.
    if (values.containsKey("headerTitle") != that.values.containsKey("headerTitle")) {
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
    result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SettingsFragmentArgs{"
        + "headerTitle=" + getHeaderTitle()
        + "}";
  }

  public static final class Builder {
    public final HashMap values = new HashMap();

    public Builder() {
    }
  }
}
