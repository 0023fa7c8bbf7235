/*
 * Turns a navigation Bundle into checked, typed arguments for the email verification dialog and
 * keeps them in one map keyed by argument name. fromBundle fills that map. The getters cast
 * entries back out, and equals, hashCode and toString all read through the getters, so an argument
 * name has to match in every one of these places. cartId and checkType must be present and
 * non-null, while description must be present but may hold null.
 */
package com.evladex.tabletki.basket_feature.order.verification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ReserveDomain.VerificationDomain.CheckType;

import java.io.Serializable;
import java.util.HashMap;

public class VerificationEmailDialogArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public VerificationEmailDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerificationEmailDialogArgs fromBundle(@NonNull Bundle bundle) {
    VerificationEmailDialogArgs __result = new VerificationEmailDialogArgs();
    // A missing cartId and a cartId stored as null both end in IllegalArgumentException, so once
    // fromBundle returns, getCartId holds a non-null String.
    if (GeneratedCodeSteps.hasArgument(VerificationEmailDialogArgs.class, bundle, "cartId")) {
      String cartId = bundle.getString("cartId");
      if (cartId == null) {
        throw new IllegalArgumentException("Argument \"cartId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("cartId", cartId);
    } else {
      throw new IllegalArgumentException("Required argument \"cartId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("checkType")) {
      // The test is on the class CheckType, not on the stored value, so its outcome is the same
      // for every call. A type that is neither Parcelable nor Serializable throws
      // UnsupportedOperationException even when the key is present.
      if (Parcelable.class.isAssignableFrom(CheckType.class) || Serializable.class.isAssignableFrom(CheckType.class)) {
        // bundle.get returns Object, so this cast throws ClassCastException if some other type was
        // stored under checkType.
        CheckType checkType = (CheckType) bundle.get("checkType");
        if (checkType == null) {
          throw new IllegalArgumentException("Argument \"checkType\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("checkType", checkType);
      } else {
        throw new UnsupportedOperationException(CheckType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"checkType\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      // Unlike the other two arguments, a null description is accepted, but the key must still
      // exist. A bundle mapping description to null passes, while one without the key throws.
      String description = bundle.getString("description");
      __result.values.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCartId() {
    return (String) values.get("cartId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final CheckType getCheckType() {
    return (CheckType) values.get("checkType");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getDescription() {
    return (String) values.get("description");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerificationEmailDialogArgs that = (VerificationEmailDialogArgs) object;
    // Presence is compared before value, so a map holding description mapped to null differs from
    // a map with no description key, even though both getters return null.
    if (values.containsKey("cartId") != that.values.containsKey("cartId")) {
      return false;
    }
    if (getCartId() != null ? !getCartId().equals(that.getCartId()) : that.getCartId() != null) {
      return false;
    }
    if (values.containsKey("checkType") != that.values.containsKey("checkType")) {
      return false;
    }
    if (getCheckType() != null ? !getCheckType().equals(that.getCheckType()) : that.getCheckType() != null) {
      return false;
    }
    if (values.containsKey("description") != that.values.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each getter's hash is folded in as 31 times the running total plus that hash, with null
    // counting as 0. With all three null the result is 31*31*31 = 29791.
    result = 31 * result + (getCartId() != null ? getCartId().hashCode() : 0);
    result = 31 * result + (getCheckType() != null ? getCheckType().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VerificationEmailDialogArgs{"
        + "cartId=" + getCartId()
        + ", checkType=" + getCheckType()
        + ", description=" + getDescription()
        + "}";
  }

  public static final class Builder {
  }
}
