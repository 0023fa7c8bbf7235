/*
 * Carries one required non-null String argument, helpKey, for the help dialog, kept in a
 * name-keyed map that every member reads. Values enter either through fromBundle, which reads and
 * checks a Bundle, or through the Builder, whose map the map constructor copies. They leave
 * through toBundle as a Bundle or through toSavedStateHandle for a view model.
 */
package com.evladex.tabletki.dialogs.get_help;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class GetHelpDialogArgs implements NavArgs {
  public final HashMap argumentValues = new HashMap();

  public GetHelpDialogArgs() {
  }

  public GetHelpDialogArgs(HashMap argumentValues) {
    // putAll copies the mappings, so later puts on the source map, such as a reused Builder's, do
    // not reach this instance.
    this.argumentValues.putAll(argumentValues);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GetHelpDialogArgs fromBundle(@NonNull Bundle bundle) {
    GetHelpDialogArgs __result = new GetHelpDialogArgs();
    if (GeneratedCodeSteps.hasArgument(GetHelpDialogArgs.class, bundle, "helpKey")) {
      String helpKey;
      helpKey = bundle.getString("helpKey");
      // A key that is present but holds null is refused as well, so a fromBundle call that returns
      // always leaves a non-null helpKey.
      if (helpKey == null) {
        throw new IllegalArgumentException("Argument \"helpKey\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("helpKey", helpKey);
    } else {
      throw new IllegalArgumentException("Required argument \"helpKey\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getHelpKey() {
    return (String) argumentValues.get("helpKey");
  }


  @SuppressWarnings("unchecked")
  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys actually in the map are written, so an instance from the bare constructor yields
    // an empty Bundle.
    if (argumentValues.containsKey("helpKey")) {
      String helpKey = (String) argumentValues.get("helpKey");
      __result.putString("helpKey", helpKey);
    }
    return __result;
  }

  /**
   * The arguments as a SavedStateHandle, for the view model that reads "helpKey" from there.
   */
  @NonNull
  public final SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    __result.set("helpKey", getHelpKey());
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
    GetHelpDialogArgs that = (GetHelpDialogArgs) object;
    if (argumentValues.containsKey("helpKey") != that.argumentValues.containsKey("helpKey")) {
      return false;
    }
    if (getHelpKey() != null ? !getHelpKey().equals(that.getHelpKey()) : that.getHelpKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    // With one field, the hash is 31 plus the key's hash code; a null key gives exactly 31.
    __result = 31 * __result + (getHelpKey() != null ? getHelpKey().hashCode() : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "GetHelpDialogArgs{"
        + "helpKey=" + getHelpKey()
        + "}";
  }

  /**
   * The builder checks and stores helpKey; build makes the args of it.
   */
  public static final class Builder {
    public final HashMap argumentValues = new HashMap();

    public Builder(@NonNull String helpKey) {
      // @NonNull does not stop a null at run time, so this check does it, and build then never
      // produces a null helpKey.
      if (helpKey == null) {
        throw new IllegalArgumentException("Argument \"helpKey\" is marked as non-null but was passed a null value.");
      }
      this.argumentValues.put("helpKey", helpKey);
    }

    @NonNull
    public GetHelpDialogArgs build() {
      // Each build copies the builder's current map into a new instance, so repeated builds give
      // independent objects.
      GetHelpDialogArgs result = new GetHelpDialogArgs(argumentValues);
      return result;
    }
  }
}
