/*
 * Rebuilds the delete dialog's arguments from a Bundle into a map keyed by argument name and
 * exposes them through typed getters. fromBundle requires a non-null basketBodyDomain and throws
 * IllegalArgumentException when it is missing or null. objInFavorites falls back to false when
 * absent. The keys match the ones written by
 * ActionBasketFragmentToBasketDeleteDialogFragment.getArguments, so a bundle from that action can
 * be read here. equals compares key presence and values, while hashCode combines values only.
 */
package com.evladex.tabletki.basket_feature.base;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BasketBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

public class BasketDeleteDialogFragmentArgs implements NavArgs {
  /**
   * Holds the parsed values by argument name; fromBundle fills both keys, and the getters cast and
   * unbox from this map.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static BasketDeleteDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BasketDeleteDialogFragmentArgs __result = new BasketDeleteDialogFragmentArgs();
    // true when the bundle holds the argument
    if (GeneratedCodeSteps.hasArgument(BasketDeleteDialogFragmentArgs.class, bundle, "basketBodyDomain")) {
      // The check is on the declared class, not on the value, so it gives the same outcome for
      // every bundle and runs before any value is read.
      if (!Parcelable.class.isAssignableFrom(BasketBodyDomain.class) && !Serializable.class.isAssignableFrom(BasketBodyDomain.class)) {
        throw new UnsupportedOperationException(BasketBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      BasketBodyDomain basketBodyDomain;
      // The untyped Bundle.get returns the value whether it was stored as Parcelable or
      // Serializable; a value of another type fails at this cast with ClassCastException.
      basketBodyDomain = (BasketBodyDomain) bundle.get("basketBodyDomain");
      if (basketBodyDomain == null) {
        throw new IllegalArgumentException("Argument \"basketBodyDomain\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("basketBodyDomain", basketBodyDomain);
    } else {
      throw new IllegalArgumentException("Required argument \"basketBodyDomain\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("objInFavorites")) {
      // copies the flag from the bundle into the arguments
      GeneratedCodeSteps.putBooleanArgument(bundle, "objInFavorites", __result.arguments, "objInFavorites");
    } else {
      // A missing flag is stored as false, so getObjInFavorites finds a Boolean to unbox on every
      // instance built by fromBundle.
      __result.arguments.put("objInFavorites", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public BasketBodyDomain getBasketBodyDomain() {
    return (BasketBodyDomain) arguments.get("basketBodyDomain");
  }

  @SuppressWarnings("unchecked")
  public boolean getObjInFavorites() {
    return (boolean) arguments.get("objInFavorites");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BasketDeleteDialogFragmentArgs that = (BasketDeleteDialogFragmentArgs) object;
    if (arguments.containsKey("basketBodyDomain") != that.arguments.containsKey("basketBodyDomain")) {
      return false;
    }
    // Null-safe comparison: two nulls count as equal, otherwise BasketBodyDomain.equals decides.
    if (getBasketBodyDomain() != null ? !getBasketBodyDomain().equals(that.getBasketBodyDomain()) : that.getBasketBodyDomain() != null) {
      return false;
    }
    if (arguments.containsKey("objInFavorites") != that.arguments.containsKey("objInFavorites")) {
      return false;
    }
    if (getObjInFavorites() != that.getObjInFavorites()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getBasketBodyDomain() != null ? getBasketBodyDomain().hashCode() : 0);
    // Example: a null basketBodyDomain with objInFavorites true gives 31*1+0 = 31, then 31*31+1 =
    // 962.
    result = 31 * result + (getObjInFavorites() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BasketDeleteDialogFragmentArgs{"
        + "basketBodyDomain=" + getBasketBodyDomain()
        + ", objInFavorites=" + getObjInFavorites()
        + "}";
  }

  public static final class Builder {
  }
}
