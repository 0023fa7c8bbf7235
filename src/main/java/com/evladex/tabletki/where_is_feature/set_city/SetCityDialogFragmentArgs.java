/*
 * Parses the dialog's one required "city" argument from a Bundle into the public arguments map,
 * and getCity reads it back. fromBundle must fill the map first, because equals, hashCode and
 * toString all go through getCity. An instance made with the bare constructor has an empty map and
 * reports a null city.
 */
package com.evladex.tabletki.where_is_feature.set_city;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.CityDomain;

import java.io.Serializable;
import java.util.HashMap;

public class SetCityDialogFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static SetCityDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SetCityDialogFragmentArgs __result = new SetCityDialogFragmentArgs();
    // If GeneratedCodeSteps.hasArgument returns false, the argument counts as missing. It has no default, so parsing fails.
    if (GeneratedCodeSteps.hasArgument(SetCityDialogFragmentArgs.class, bundle, "city")) {
      // The CityDomain type is checked before the bundle is read, so a type that is neither
      // Parcelable nor Serializable fails here even when a value is present.
      if (!Parcelable.class.isAssignableFrom(CityDomain.class) && !Serializable.class.isAssignableFrom(CityDomain.class)) {
        throw new UnsupportedOperationException(CityDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // If the value stored under "city" is not a CityDomain, this cast throws ClassCastException.
      CityDomain city = (CityDomain) bundle.get("city");
      if (city == null) {
        throw new IllegalArgumentException("Argument \"city\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("city", city);
    } else {
      throw new IllegalArgumentException("Required argument \"city\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final CityDomain getCity() {
    return (CityDomain) arguments.get("city");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SetCityDialogFragmentArgs that = (SetCityDialogFragmentArgs) object;
    if (arguments.containsKey("city") != that.arguments.containsKey("city")) {
      return false;
    }
    // Presence is compared before value, and two null cities count as equal; hashCode below
    // follows the same rule.
    if (getCity() != null ? !getCity().equals(that.getCity()) : that.getCity() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null city hashes to 31, and a present one hashes to 31 plus its own hashCode.
    result = 31 * result + (getCity() != null ? getCity().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SetCityDialogFragmentArgs{"
        + "city=" + getCity()
        + "}";
  }

  public static final class Builder {
  }
}
