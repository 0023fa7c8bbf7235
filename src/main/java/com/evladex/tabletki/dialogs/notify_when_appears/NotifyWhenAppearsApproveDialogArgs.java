/*
 * Reads the approval dialog's three required arguments from a Bundle into a name-keyed map: a
 * product object under sku, a city name, and a showWhereIsBtn flag. fromBundle is the only way to
 * fill that map. The getters, equals, hashCode and toString all read it, and the Builder holds
 * nothing. A missing key, or a null sku or cityName, makes fromBundle throw
 * IllegalArgumentException, so any returned instance has all three values.
 */
package com.evladex.tabletki.dialogs.notify_when_appears;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.SimpleCardProductDomain;

import java.io.Serializable;
import java.util.HashMap;

public class NotifyWhenAppearsApproveDialogArgs implements NavArgs {
  public final HashMap argumentValues = new HashMap();

  public NotifyWhenAppearsApproveDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotifyWhenAppearsApproveDialogArgs fromBundle(@NonNull Bundle bundle) {
    NotifyWhenAppearsApproveDialogArgs __result = new NotifyWhenAppearsApproveDialogArgs();
    if (GeneratedCodeSteps.hasArgument(NotifyWhenAppearsApproveDialogArgs.class, bundle, "sku")) {
      SimpleCardProductDomain sku;
      // The test is on the class, not on the stored value, so it gives the same answer on every
      // call. If SimpleCardProductDomain implemented neither interface, every call would throw
      // UnsupportedOperationException, even for a well-formed Bundle.
      if (Parcelable.class.isAssignableFrom(SimpleCardProductDomain.class) || Serializable.class.isAssignableFrom(SimpleCardProductDomain.class)) {
        // bundle.get returns the stored object untyped, so a value of another class under sku
        // fails at this cast with ClassCastException.
        sku = (SimpleCardProductDomain) bundle.get("sku");
      } else {
        throw new UnsupportedOperationException(SimpleCardProductDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (sku == null) {
        throw new IllegalArgumentException("Argument \"sku\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("sku", sku);
    } else {
      throw new IllegalArgumentException("Required argument \"sku\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cityName")) {
      String cityName;
      cityName = bundle.getString("cityName");
      if (cityName == null) {
        throw new IllegalArgumentException("Argument \"cityName\" is marked as non-null but was passed a null value.");
      }
      __result.argumentValues.put("cityName", cityName);
    } else {
      throw new IllegalArgumentException("Required argument \"cityName\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showWhereIsBtn")) {
      // Unlike canDelete in the date dialog, this flag has no default, and an absent
      // showWhereIsBtn throws below. Storing the value is handed to
      // GeneratedCodeSteps.putBooleanArgument.
      GeneratedCodeSteps.putBooleanArgument(bundle, "showWhereIsBtn", __result.argumentValues, "showWhereIsBtn");
    } else {
      throw new IllegalArgumentException("Required argument \"showWhereIsBtn\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final SimpleCardProductDomain getSku() {
    return (SimpleCardProductDomain) argumentValues.get("sku");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final String getCityName() {
    return (String) argumentValues.get("cityName");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowWhereIsBtn() {
    return (boolean) argumentValues.get("showWhereIsBtn");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NotifyWhenAppearsApproveDialogArgs that = (NotifyWhenAppearsApproveDialogArgs) object;
    if (argumentValues.containsKey("sku") != that.argumentValues.containsKey("sku")) {
      return false;
    }
    // Equality of sku rests on SimpleCardProductDomain.equals. If that class kept Object's
    // identity equals, two args holding separately read products would compare unequal.
    if (getSku() != null ? !getSku().equals(that.getSku()) : that.getSku() != null) {
      return false;
    }
    if (argumentValues.containsKey("cityName") != that.argumentValues.containsKey("cityName")) {
      return false;
    }
    if (getCityName() != null ? !getCityName().equals(that.getCityName()) : that.getCityName() != null) {
      return false;
    }
    if (argumentValues.containsKey("showWhereIsBtn") != that.argumentValues.containsKey("showWhereIsBtn")) {
      return false;
    }
    if (getShowWhereIsBtn() != that.getShowWhereIsBtn()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int __result = 1;
    // The fields combine as ((31 + skuHash) * 31 + cityHash) * 31 + flag, where the flag is 1 or 0
    // and a null sku or city counts as 0.
    __result = 31 * __result + (getSku() != null ? getSku().hashCode() : 0);
    __result = 31 * __result + (getCityName() != null ? getCityName().hashCode() : 0);
    __result = 31 * __result + (getShowWhereIsBtn() ? 1 : 0);
    return __result;
  }

  @Override
  public final String toString() {
    return "NotifyWhenAppearsApproveDialogArgs{"
        + "sku=" + getSku()
        + ", cityName=" + getCityName()
        + ", showWhereIsBtn=" + getShowWhereIsBtn()
        + "}";
  }

  public static final class Builder {
  }
}
