/*
 * Holds the notify-when-appears dialog's two arguments, an int skuIntCode and a non-null
 * headerTitle, in a name-keyed map. fromBundle fills the map from a Bundle and throws
 * IllegalArgumentException if either key is absent or the title is null. The Builder fills its own
 * map from constructor values, and build copies that map into a new instance. toBundle writes the
 * map back out as a Bundle.
 */
package com.evladex.tabletki.dialogs.notify_when_appears;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class NotifyWhenAppearsDialogArgs implements NavArgs {
  public final HashMap argumentValues = new HashMap();

  public NotifyWhenAppearsDialogArgs() {
  }

  public NotifyWhenAppearsDialogArgs(HashMap argumentValues) {
    // The map is copied entry by entry, so the instance does not share the Builder's map.
    this.argumentValues.putAll(argumentValues);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotifyWhenAppearsDialogArgs fromBundle(@NonNull Bundle bundle) {
    NotifyWhenAppearsDialogArgs __result = new NotifyWhenAppearsDialogArgs();
    if (GeneratedCodeSteps.hasArgument(NotifyWhenAppearsDialogArgs.class, bundle, "skuIntCode")) {
      int skuIntCode;
      // No range check applies here: any int, including 0 or a negative value, is accepted.
      skuIntCode = bundle.getInt("skuIntCode");
      __result.argumentValues.put("skuIntCode", skuIntCode);
    } else {
      throw new IllegalArgumentException("Required argument \"skuIntCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("headerTitle")) {
      String headerTitle;
      headerTitle = bundle.getString("headerTitle");
      if (headerTitle == null) {
        throw new IllegalArgumentException("Argument \"headerTitle\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("headerTitle", headerTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"headerTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final int getSkuIntCode() {
    // The cast unboxes an Integer and throws NullPointerException if the map has no skuIntCode, as
    // happens with the bare constructor.
    return (int) argumentValues.get("skuIntCode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getHeaderTitle() {
    return (String) argumentValues.get("headerTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only when present. For an instance built by fromBundle,
    // fromBundle(toBundle()) therefore yields equal arguments.
    if (argumentValues.containsKey("skuIntCode")) {
      int skuIntCode = (int) argumentValues.get("skuIntCode");
      __result.putInt("skuIntCode", skuIntCode);
    }
    if (argumentValues.containsKey("headerTitle")) {
      String headerTitle = (String) argumentValues.get("headerTitle");
      __result.putString("headerTitle", headerTitle);
    }
    return __result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotifyWhenAppearsDialogArgs that = (NotifyWhenAppearsDialogArgs) object;
    if (argumentValues.containsKey("skuIntCode") != that.argumentValues.containsKey("skuIntCode")) {
      return false;
    }
    if (getSkuIntCode() != that.getSkuIntCode()) {
      return false;
    }
    if (argumentValues.containsKey("headerTitle") != that.argumentValues.containsKey("headerTitle")) {
      return false;
    }
    if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    // Worked case: skuIntCode 5 with a null title gives (31 * 1 + 5) * 31 + 0 = 1116.
    __result = 31 * __result + getSkuIntCode();
    __result = 31 * __result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "NotifyWhenAppearsDialogArgs{"
        + "skuIntCode=" + getSkuIntCode()
        + ", headerTitle=" + getHeaderTitle()
        + "}";
  }

  public static final class Builder {
    public final HashMap argumentValues = new HashMap();

    public Builder(int skuIntCode, @NonNull String headerTitle) {
      this.argumentValues.put("skuIntCode", skuIntCode);
      this.argumentValues.put("headerTitle", headerTitle);
    }

    @NonNull
    public final NotifyWhenAppearsDialogArgs build() {
      // Each call builds a separate instance from a copy of the current map, so one Builder can
      // produce several args objects.
      return new NotifyWhenAppearsDialogArgs(argumentValues);
    }
  }
}
