/*
 * Turns the shop dialog's navigation Bundle into a typed argument object and can pass the same
 * values on as a SavedStateHandle. fromBundle validates and fills the arguments map: branchId and
 * distance are required and non-null, fromKey falls back to an empty string, and branch may be
 * absent or null. The getters read that map, and toSavedStateHandle, equals, hashCode and toString
 * all go through the getters, so they see exactly what fromBundle stored.
 */
package com.evladex.tabletki.where_is_feature.about_shop;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BranchInfoDomain;

import java.io.Serializable;
import java.util.HashMap;

public class AboutShopDialogFragmentArgs implements NavArgs {

  @SuppressWarnings("unchecked")
  public final HashMap arguments = new HashMap();

  public AboutShopDialogFragmentArgs() {

  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AboutShopDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AboutShopDialogFragmentArgs __result = new AboutShopDialogFragmentArgs();
    // Lets the bundle restore BranchInfoDomain, an app class, when it is read back from a parcel.
    bundle.setClassLoader(AboutShopDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("branchId")) {
       // A present key holding null fails just as a missing key does, so branchId is non-null
       // after this block.
       String branchId = bundle.getString("branchId");
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("branchId", branchId);
    } else {
      // branchId has no default, so fromBundle throws rather than build a partial instance;
      // distance below follows the same rule.
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
      if (bundle.containsKey("distance")) {
          String distance = bundle.getString("distance");
          if (distance == null) {
              throw new IllegalArgumentException("Argument \"distance\" is marked as non-null but was passed a null value.");
          }
          __result.arguments.put("distance", distance);
      } else {
          throw new IllegalArgumentException("Required argument \"distance\" is missing and does not have an android:defaultValue");
      }
    if (bundle.containsKey("fromKey")) {
       String fromKey = bundle.getString("fromKey");
      if (fromKey == null) {
        throw new IllegalArgumentException("Argument \"fromKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("fromKey", fromKey);
    } else {
      // Unlike branchId and distance, a missing fromKey is not an error and is stored as an empty
      // string.
      __result.arguments.put("fromKey", "");
    }
    if (bundle.containsKey("branch")) {
      BranchInfoDomain branch;
      if (Parcelable.class.isAssignableFrom(BranchInfoDomain.class) || Serializable.class.isAssignableFrom(BranchInfoDomain.class)) {
        // No null check here: a present key may hold null, and that null is stored as is, matching
        // the @Nullable getBranch.
        branch = (BranchInfoDomain) bundle.get("branch");
      } else {
        throw new UnsupportedOperationException(BranchInfoDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("branch", branch);
    } else {
      // The key is still put with a null value, so containsKey("branch") holds for every instance
      // built by fromBundle and equals treats absent and null branches alike.
      __result.arguments.put("branch", null);
    }
    return __result;
  }

  @Nullable
  public final BranchInfoDomain getBranch() {
    return (BranchInfoDomain) arguments.get("branch");
  }

  @NonNull
  public final String getBranchId() {
    return (String) arguments.get("branchId");
  }

  @NonNull
  public final String getDistance() {
    return (String) arguments.get("distance");
  }

  @NonNull
  public final String getFromKey() {
    return (String) arguments.get("fromKey");
  }

  /**
   * The arguments as a SavedStateHandle, for the view model that reads them from there.
   */
  @NonNull
  public final SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    __result.set("branchId", getBranchId());
    __result.set("distance", getDistance());
    __result.set("fromKey", getFromKey());
    // branch is written even when it is null.
    __result.set("branch", getBranch());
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
    AboutShopDialogFragmentArgs that = (AboutShopDialogFragmentArgs) object;
    // Each argument is compared in two steps, key presence first and then the value with a
    // null-aware equals, so a missing key and a key mapped to null are told apart.
    if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
      if (arguments.containsKey("distance") != that.arguments.containsKey("distance")) {
          return false;
      }
      if (getDistance() != null ? !getDistance().equals(that.getDistance()) : that.getDistance() != null) {
          return false;
      }
    if (arguments.containsKey("fromKey") != that.arguments.containsKey("fromKey")) {
      return false;
    }
    if (getFromKey() != null ? !getFromKey().equals(that.getFromKey()) : that.getFromKey() != null) {
      return false;
    }
    if (arguments.containsKey("branch") != that.arguments.containsKey("branch")) {
      return false;
    }
    if (getBranch() != null ? !getBranch().equals(that.getBranch()) : that.getBranch() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Fields are folded in this order with the 31 multiplier; with branchId hashing to a and the
    // rest to 0 the result is 29791 * (31 + a), so reordering these lines changes every hash.
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (getDistance() != null ? getDistance().hashCode() : 0);
    result = 31 * result + (getFromKey() != null ? getFromKey().hashCode() : 0);
    result = 31 * result + (getBranch() != null ? getBranch().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final String toString() {
    return "AboutShopDialogFragmentArgs{"
        + "branchId=" + getBranchId()
        + ", distance=" + getDistance()
        + ", fromKey=" + getFromKey()
        + ", branch=" + getBranch()
        + "}";
  }

  public static final class Builder {
  }
}
