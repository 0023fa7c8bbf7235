/*
 * Reads the order-review dialog's arguments out of a Bundle into a string-keyed map with typed
 * getters: a user code string, an integer order code and a phone number. fromBundle throws
 * IllegalArgumentException if any key is absent or either string is null. equals, hashCode and
 * toString are built from the getters, so instances compare by content.
 */
package com.evladex.tabletki.profile_feature.reservation.review;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderReviewDialogArgs implements NavArgs {
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static OrderReviewDialogArgs fromBundle(@NonNull Bundle bundle) {
    OrderReviewDialogArgs __result = new OrderReviewDialogArgs();
    // Sets the loader the Bundle uses to unparcel its contents before any key is read.
    bundle.setClassLoader(OrderReviewDialogArgs.class.getClassLoader());
    if (bundle.containsKey("codeForUser")) {
      String codeForUser;
      codeForUser = bundle.getString("codeForUser");
      if (codeForUser == null) {
        throw new IllegalArgumentException("Argument \"codeForUser\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("codeForUser", codeForUser);
    } else {
      throw new IllegalArgumentException("Required argument \"codeForUser\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderCode")) {
      int orderCode;
      // getInt yields 0 if the stored value is not an int, so a wrongly typed orderCode passes as
      // 0 rather than failing.
      orderCode = bundle.getInt("orderCode");
      __result.values.put("orderCode", orderCode);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      phoneNumber = bundle.getString("phoneNumber");
      // Null strings are rejected even though the key exists; only codeForUser and phoneNumber
      // need this check, since orderCode is a primitive.
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getCodeForUser() {
    return (String) values.get("codeForUser");
  }

  @SuppressWarnings("unchecked")
  public final int getOrderCode() {
    // Unboxes the stored Integer; throws NullPointerException if orderCode was never put, as on an
    // instance from the default constructor.
    return (int) values.get("orderCode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getPhoneNumber() {
    return (String) values.get("phoneNumber");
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
    OrderReviewDialogArgs that = (OrderReviewDialogArgs) object;
    // Each field is checked first for key presence and then for value, and the first field that
    // differs ends the comparison.
    if (values.containsKey("codeForUser") != that.values.containsKey("codeForUser")) {
      return false;
    }
    if (getCodeForUser() != null ? !getCodeForUser().equals(that.getCodeForUser()) : that.getCodeForUser() != null) {
      return false;
    }
    if (values.containsKey("orderCode") != that.values.containsKey("orderCode")) {
      return false;
    }
    if (getOrderCode() != that.getOrderCode()) {
      return false;
    }
    if (values.containsKey("phoneNumber") != that.values.containsKey("phoneNumber")) {
      return false;
    }
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: codeForUser null, orderCode 5, phoneNumber null gives 31*1+0 = 31, then 31*31+5 =
    // 966, then 966*31+0 = 29946.
    result = 31 * result + (getCodeForUser() != null ? getCodeForUser().hashCode() : 0);
    result = 31 * result + getOrderCode();
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "OrderReviewDialogArgs{"
        + "codeForUser=" + getCodeForUser()
        + ", orderCode=" + getOrderCode()
        + ", phoneNumber=" + getPhoneNumber()
        + "}";
  }

  public static final class Builder {
  }
}
