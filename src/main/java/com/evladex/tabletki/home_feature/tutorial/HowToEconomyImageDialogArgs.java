/*
 * Rebuilds the image dialog's arguments from a Bundle, requiring an int array "items" and an int
 * "selectedIndex". It throws IllegalArgumentException when either is absent or items is null.
 * Equality and hashing compare the array by content, so instances parsed from bundles with equal
 * values are equal.
 */
package com.evladex.tabletki.home_feature.tutorial;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.Arrays;
import java.util.HashMap;

public class HowToEconomyImageDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static HowToEconomyImageDialogArgs fromBundle(@NonNull Bundle bundle) {
    HowToEconomyImageDialogArgs __result = new HowToEconomyImageDialogArgs();
    if (GeneratedCodeSteps.hasArgument(HowToEconomyImageDialogArgs.class, bundle, "items")) {
      int[] items;
      items = bundle.getIntArray("items");
      // A key that holds null, or holds a value that is not an int array, reaches this check,
      // because Bundle.getIntArray returns null in both cases.
      if (items == null) {
        throw new IllegalArgumentException("Argument \"items\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("items", items);
    } else {
      throw new IllegalArgumentException("Required argument \"items\" is missing and does not have an android:defaultValue");
    }
    // Uses plain containsKey; an int has no null case, so presence is the only check.
    if (bundle.containsKey("selectedIndex")) {
      int selectedIndex;
      // Bundle.getInt returns 0 when the key holds a non-int value, so such a bundle passes with
      // index 0.
      selectedIndex = bundle.getInt("selectedIndex");
      __result.arguments.put("selectedIndex", selectedIndex);
    } else {
      throw new IllegalArgumentException("Required argument \"selectedIndex\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    HowToEconomyImageDialogArgs that = (HowToEconomyImageDialogArgs) object;
    if (arguments.containsKey("items") != that.arguments.containsKey("items")) {
      return false;
    }
    if (!Arrays.equals(getItems(), that.getItems())) {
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
    // Example: items {3} hashes to 31 + 3 = 34, so with index 0 the result is 31*(31 + 34) + 0 =
    // 2015.
    result = 31 * result + Arrays.hashCode(getItems());
    result = 31 * result + getSelectedIndex();
    return result;
  }

  @Override
  public final String toString() {
    return "HowToEconomyImageDialogArgs{"
        + "items=" + getItems()
        + ", selectedIndex=" + getSelectedIndex()
        + "}";
  }

  public static final class Builder {
  }
}
