/*
 * Reads the repeat-reservation dialog's five navigation arguments out of a Bundle into a
 * string-keyed map and hands them back through typed getters. fromBundle requires every key. It
 * throws IllegalArgumentException when a key is missing, or when the reserve lines, branch id,
 * store name or store address are null. It also turns the parcelable array into a
 * ReserveItemDomain array. The getters cast map entries back to their types, and equals, hashCode
 * and toString all go through those getters, so instances compare by content.
 */
package com.evladex.tabletki.profile_feature.reservation.repeat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.ReserveItemDomain;

import java.util.Arrays;
import java.util.HashMap;

public class RepeatReservationDialogArgs implements NavArgs {
  /**
   * Keyed by the same argument names used in the Bundle; values are stored boxed, so the primitive
   * getters unbox them on read.
   */
  public final HashMap values = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static RepeatReservationDialogArgs fromBundle(@NonNull Bundle bundle) {
    RepeatReservationDialogArgs __result = new RepeatReservationDialogArgs();
    // Set before any read so the Bundle unparcels the ReserveItemDomain entries with the loader
    // that knows that class.
    bundle.setClassLoader(RepeatReservationDialogArgs.class.getClassLoader());
    if (bundle.containsKey("reserveLines")) {
      ReserveItemDomain[] reserveLines;
      // getParcelableArray returns Parcelable[], which cannot be cast to ReserveItemDomain[];
      // arraycopy fills the typed array element by element and throws ArrayStoreException if an
      // element is of another type.
      Parcelable[] __array = bundle.getParcelableArray("reserveLines");
      if (__array != null) {
        reserveLines = new ReserveItemDomain[__array.length];
        System.arraycopy(__array, 0, reserveLines, 0, __array.length);
      } else {
        reserveLines = null;
      }
      // A key that is present but holds null is rejected just like a missing key, only with a
      // different message.
      if (reserveLines == null) {
        throw new IllegalArgumentException("Argument \"reserveLines\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("reserveLines", reserveLines);
    } else {
      throw new IllegalArgumentException("Required argument \"reserveLines\" is missing and does not have an android:defaultValue");
    }
    // Arguments are checked in this order, so the first missing or null one decides which
    // exception is thrown.
    if (bundle.containsKey("branchId")) {
      String branchId;
      branchId = bundle.getString("branchId");
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("withDelivery")) {
      boolean withDelivery;
      // No null check is needed here because getBoolean returns a primitive, false when the stored
      // value is not a boolean.
      withDelivery = bundle.getBoolean("withDelivery");
      __result.values.put("withDelivery", withDelivery);
    } else {
      throw new IllegalArgumentException("Required argument \"withDelivery\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("storeName")) {
      String storeName;
      storeName = bundle.getString("storeName");
      if (storeName == null) {
        throw new IllegalArgumentException("Argument \"storeName\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("storeName", storeName);
    } else {
      throw new IllegalArgumentException("Required argument \"storeName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("storeAddress")) {
      String storeAddress;
      storeAddress = bundle.getString("storeAddress");
      if (storeAddress == null) {
        throw new IllegalArgumentException("Argument \"storeAddress\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("storeAddress", storeAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"storeAddress\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final ReserveItemDomain[] getReserveLines() {
    // Returns null only if the map lacks the key, which fromBundle never leaves; the cast holds
    // because fromBundle stores a ReserveItemDomain[].
    return (ReserveItemDomain[]) values.get("reserveLines");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getBranchId() {
    return (String) values.get("branchId");
  }

  @SuppressWarnings("unchecked")
  public final boolean getWithDelivery() {
    // Unboxes the stored Boolean, so it throws NullPointerException if the key was never put, as
    // on an instance made with the default constructor.
    return (boolean) values.get("withDelivery");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getStoreName() {
    return (String) values.get("storeName");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getStoreAddress() {
    return (String) values.get("storeAddress");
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
    RepeatReservationDialogArgs that = (RepeatReservationDialogArgs) object;
    // Key presence is compared before each value, so an instance missing a key differs from one
    // that holds it.
    if (values.containsKey("reserveLines") != that.values.containsKey("reserveLines")) {
      return false;
    }
    // Arrays.equals compares the lines element by element with ReserveItemDomain.equals, so two
    // separate arrays with equal items match.
    if (!Arrays.equals(getReserveLines(), that.getReserveLines())) {
      return false;
    }
    if (values.containsKey("branchId") != that.values.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
    if (values.containsKey("withDelivery") != that.values.containsKey("withDelivery")) {
      return false;
    }
    if (getWithDelivery() != that.getWithDelivery()) {
      return false;
    }
    if (values.containsKey("storeName") != that.values.containsKey("storeName")) {
      return false;
    }
    if (getStoreName() != null ? !getStoreName().equals(that.getStoreName()) : that.getStoreName() != null) {
      return false;
    }
    if (values.containsKey("storeAddress") != that.values.containsKey("storeAddress")) {
      return false;
    }
    if (getStoreAddress() != null ? !getStoreAddress().equals(that.getStoreAddress()) : that.getStoreAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the array contents, in step with the content comparison in equals;
    // each field is folded in as 31 * result + fieldHash.
    result = 31 * result + Arrays.hashCode(getReserveLines());
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (getWithDelivery() ? 1 : 0);
    result = 31 * result + (getStoreName() != null ? getStoreName().hashCode() : 0);
    result = 31 * result + (getStoreAddress() != null ? getStoreAddress().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // reserveLines is concatenated as an array, so it prints the array's type and identity hash,
    // not its items.
    return "RepeatReservationDialogArgs{"
        + "reserveLines=" + getReserveLines()
        + ", branchId=" + getBranchId()
        + ", withDelivery=" + getWithDelivery()
        + ", storeName=" + getStoreName()
        + ", storeAddress=" + getStoreAddress()
        + "}";
  }

  public static final class Builder {
  }
}
