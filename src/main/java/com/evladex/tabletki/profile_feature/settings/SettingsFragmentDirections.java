/*
 * Builds the navigation actions that leave the settings fragment. The action to the settings
 * default dialog stores an index and a fromMain flag in a map. getArguments writes them into a
 * Bundle under the keys SettingsDefaultDialogArgs.fromBundle reads. The delete-history action
 * carries no arguments.
 */
package com.evladex.tabletki.profile_feature.settings;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.profile_feature.R;

import java.util.HashMap;

public class SettingsFragmentDirections {
  public static class ActionSettingsFragmentToSettingsDefaultDialog implements NavDirections {
    public final HashMap values = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionSettingsFragmentToSettingsDefaultDialog(int index, boolean fromMain) {
      this.values.put("index", index);
      this.values.put("fromMain", fromMain);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("index")) {
        int index = (int) values.get("index");
        __result.putInt("index", index);
      }
      if (values.containsKey("fromMain")) {
        boolean fromMain = (boolean) values.get("fromMain");
        __result.putBoolean("fromMain", fromMain);
      }
      return __result;
    }

    @Override
    public final int getActionId() {
      return R.id.action_settingsFragment_to_settingsDefaultDialog;
    }

    @SuppressWarnings("unchecked")
    public final int getIndex() {
      return (int) values.get("index");
    }

    @SuppressWarnings("unchecked")
    public final boolean getFromMain() {
      return (boolean) values.get("fromMain");
    }

    @Override
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass())  {
          return false;
      }
      ActionSettingsFragmentToSettingsDefaultDialog that = (ActionSettingsFragmentToSettingsDefaultDialog) object;
      if (values.containsKey("index") != that.values.containsKey("index")) {
        return false;
      }
      if (getIndex() != that.getIndex()) {
        return false;
      }
      if (values.containsKey("fromMain") != that.values.containsKey("fromMain")) {
        return false;
      }
      if (getFromMain() != that.getFromMain()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      result = 31 * result + getIndex();
      result = 31 * result + (getFromMain() ? 1 : 0);
      // The action id is folded in last, after index and fromMain, using the same 31-multiplier
      // scheme as the Args classes.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionSettingsFragmentToSettingsDefaultDialog(actionId=" + getActionId() + "){"
          + "index=" + getIndex()
          + ", fromMain=" + getFromMain()
          + "}";
    }
  }

  /**
   * Factory that only wraps the constructor; index and fromMain are taken as given, with no range
   * check.
   */
  @NonNull
  public static ActionSettingsFragmentToSettingsDefaultDialog actionSettingsFragmentToSettingsDefaultDialog(int index,
      boolean fromMain) {
    return new ActionSettingsFragmentToSettingsDefaultDialog(index, fromMain);
  }

  @NonNull
  public static NavDirections actionGlobalDeleteHistoryDialog() {
    return new ActionOnlyNavDirections(R.id.action_global_deleteHistoryDialog);
  }
}
