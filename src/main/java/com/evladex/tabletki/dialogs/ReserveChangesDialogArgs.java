/*
 * Carries two required navigation arguments, a String array called reserves and a String called
 * orderCode, and fromBundle rejects either one when it is missing or null. The getters read the
 * shared map, and equality and hashing compare the array by content, not by reference.
 */
package com.evladex.tabletki.dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ReserveChangesDialogArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReserveChangesDialogArgs fromBundle(@NonNull Bundle bundle) {
    ReserveChangesDialogArgs __result = new ReserveChangesDialogArgs();
    // reserves is tested through GeneratedCodeSteps.hasArgument and orderCode through containsKey;
    // if either is absent or null, an IllegalArgumentException is thrown.
    if (com.google.android.gms.common.internal.GeneratedCodeSteps.hasArgument(ReserveChangesDialogArgs.class, bundle, "reserves")) {
      String[] reserves;
      reserves = bundle.getStringArray("reserves");
      if (reserves == null) {
        throw new IllegalArgumentException("Argument \"reserves\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reserves", reserves);
    } else {
      throw new IllegalArgumentException("Required argument \"reserves\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderCode")) {
      String orderCode;
      orderCode = bundle.getString("orderCode");
      if (orderCode == null) {
        throw new IllegalArgumentException("Argument \"orderCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("orderCode", orderCode);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final String getOrderCode() {
    return (String) arguments.get("orderCode");
  }

  @SuppressWarnings("unchecked")
  public final String[] getReserves() {
    // Returns the stored array itself, so changing its elements also changes this object's
    // equality and hash.
    return (String[]) arguments.get("reserves");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ReserveChangesDialogArgs that = (ReserveChangesDialogArgs) object;
    if (arguments.containsKey("reserves") != that.arguments.containsKey("reserves")) {
      return false;
    }
    // Arrays.equals compares the length and then each element, so two separate arrays holding the
    // same strings count as equal.
    if (!java.util.Arrays.equals(getReserves(), that.getReserves())) {
      return false;
    }
    if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
      return false;
    }
    if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: an empty reserves array hashes to 1, so with a null orderCode the result is 31 *
    // (31 * 1 + 1) + 0 = 992.
    result = 31 * result + java.util.Arrays.hashCode(getReserves());
    result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "ReserveChangesDialogArgs{"
        + "reserves=" + getReserves()
        + ", orderCode=" + getOrderCode()
        + "}";
  }

  public static final class Builder {
  }
}
