/*
 * Describes one navigation action, from the economy how-to dialog to its image dialog, carrying an
 * int array of items and a selected index. The factory method at the bottom builds the action.
 * getArguments turns the stored map into a Bundle under the keys "items" and "selectedIndex", the
 * same keys HowToEconomyImageDialogArgs.fromBundle requires. getActionId supplies the fixed action
 * id.
 */
package com.evladex.tabletki.home_feature.tutorial;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class HowToEconomyDialogDirections {

  public static class ActionHowToEconomyDialogToHowToEconomyImageDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Both keys are always stored here, so the getters find them; neither value is checked.
     */
    public ActionHowToEconomyDialogToHowToEconomyImageDialog(int[] items, int selectedIndex) {
      this.arguments.put("items", items);
      this.arguments.put("selectedIndex", selectedIndex);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public final Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guards keep keys that were never stored out of the Bundle.
      if (arguments.containsKey("items")) {
        int[] items = (int[]) arguments.get("items");
        __result.putIntArray("items", items);
      }
      if (arguments.containsKey("selectedIndex")) {
        int selectedIndex = (int) arguments.get("selectedIndex");
        __result.putInt("selectedIndex", selectedIndex);
      }
      return __result;
    }

    @Override
    @IdRes
    public final int getActionId() {
      // Fixed action id, also folded into hashCode so that actions with equal arguments but
      // different ids hash apart.
      return 2131361883;
    }

    @SuppressWarnings("unchecked")
    public final int[] getItems() {
      return (int[]) arguments.get("items");
    }

    @SuppressWarnings("unchecked")
    public final int getSelectedIndex() {
      return (int) arguments.get("selectedIndex");
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionHowToEconomyDialogToHowToEconomyImageDialog that = (ActionHowToEconomyDialogToHowToEconomyImageDialog) object;
      if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
        return false;
      }
      if (getItems() != null ? !getItems().equals(that.getItems()) : that.getItems() != null) {
        return false;
      }
      if (arguments.containsKey("selectedIndex") != that.arguments.containsKey("selectedIndex")) {
        return false;
      }
      if (getSelectedIndex() != that.getSelectedIndex()) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      int result = 1;
      // Example: an empty array hashes to 1, so empty items and index 0 give 31*(31*32 + 0) =
      // 30752 plus the action id.
      result = 31 * result + Arrays.hashCode(getItems());
      result = 31 * result + getSelectedIndex();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public final String toString() {
      return "ActionHowToEconomyDialogToHowToEconomyImageDialog(actionId=" + getActionId() + "){"
          + "items=" + getItems()
          + ", selectedIndex=" + getSelectedIndex()
          + "}";
    }
  }

  @NonNull
  public static ActionHowToEconomyDialogToHowToEconomyImageDialog actionHowToEconomyDialogToHowToEconomyImageDialog(
      @NonNull int[] items, int selectedIndex) {
    // Forwards straight to the constructor; both arguments are stored as given.
    return new ActionHowToEconomyDialogToHowToEconomyImageDialog(items, selectedIndex);
  }
}
