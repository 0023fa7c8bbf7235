/*
 * Reads the optional int argument "selectTab" from a navigation Bundle into the public arguments
 * map, defaulting to 0 when the key is absent. Every other method reads the value back through
 * getSelectTab.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class MedicationRemindersMainFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static MedicationRemindersMainFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MedicationRemindersMainFragmentArgs __result = new MedicationRemindersMainFragmentArgs();
    // true when the bundle carries the argument
    if (GeneratedCodeSteps.hasArgument(MedicationRemindersMainFragmentArgs.class, bundle, "selectTab")) {
      int selectTab;
      selectTab = bundle.getInt("selectTab");
      __result.arguments.put("selectTab", selectTab);
    } else {
      // The default is boxed as Integer 0, so the cast in getSelectTab works on both branches.
      __result.arguments.put("selectTab", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MedicationRemindersMainFragmentArgs that = (MedicationRemindersMainFragmentArgs) object;
    if (arguments.containsKey("selectTab") != that.arguments.containsKey("selectTab")) {
      return false;
    }
    if (getSelectTab() != that.getSelectTab()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // The hash starts at 1 and adds the tab index, so tab 2 gives 31 * 1 + 2 = 33.
    result = 31 * result + getSelectTab();
    return result;
  }

  @SuppressWarnings("unchecked")
  public final int getSelectTab() {
    // Unboxes the stored Integer. On an instance not built by fromBundle the key is absent, so
    // this throws NullPointerException, and the same failure reaches equals, hashCode and
    // toString.
    return (int) arguments.get("selectTab");
  }

  @Override
  public final String toString() {
    return "MedicationRemindersMainFragmentArgs{"
        + "selectTab=" + getSelectTab()
        + "}";
  }

  public static final class Builder {
  }
}
