/*
 * Carries the one required boolean argument, isPreview, of the offline main screen and converts it
 * to and from a Bundle. fromBundle fails fast when the key is absent instead of defaulting, and
 * toBundle writes the value back under the same key. The Builder keeps its own map, and build
 * copies that map into a new instance.
 */
package com.evladex.tabletki.offline;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OfflineMainFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private OfflineMainFragmentArgs() {
  }

  private OfflineMainFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OfflineMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OfflineMainFragmentArgs __result = new OfflineMainFragmentArgs();
    bundle.setClassLoader(OfflineMainFragmentArgs.class.getClassLoader());
    // Presence is checked first because getBoolean returns false for a missing key, which would
    // hide a caller that forgot the argument.
    if (bundle.containsKey("isPreview")) {
      boolean isPreview = bundle.getBoolean("isPreview");
      __result.arguments.put("isPreview", isPreview);
    } else {
      throw new IllegalArgumentException("Required argument \"isPreview\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsPreview() {
    // Unboxes the stored Boolean. fromBundle, both Builder constructors and build always leave the
    // key in place, so the lookup is not null here.
    return (boolean) arguments.get("isPreview");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isPreview")) {
      boolean isPreview = (boolean) arguments.get("isPreview");
      __result.putBoolean("isPreview", isPreview);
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
    OfflineMainFragmentArgs that = (OfflineMainFragmentArgs) object;
    // Key presence is compared before the values, matching the other Args classes.
    if (arguments.containsKey("isPreview") != that.arguments.containsKey("isPreview")) {
      return false;
    }
    if (getIsPreview() != that.getIsPreview()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true hashes to 31 + 1 = 32, and false hashes to 31.
    result = 31 * result + (getIsPreview() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OfflineMainFragmentArgs{"
        + "isPreview=" + getIsPreview()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the existing Args' entries so the new Builder can change isPreview independently.
     */
    public Builder(@NonNull OfflineMainFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    public Builder(boolean isPreview) {
      this.arguments.put("isPreview", isPreview);
    }

    @NonNull
    public OfflineMainFragmentArgs build() {
      OfflineMainFragmentArgs result = new OfflineMainFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsPreview(boolean isPreview) {
      this.arguments.put("isPreview", isPreview);
      return this;
    }

    public boolean getIsPreview() {
      return (boolean) arguments.get("isPreview");
    }
  }
}
