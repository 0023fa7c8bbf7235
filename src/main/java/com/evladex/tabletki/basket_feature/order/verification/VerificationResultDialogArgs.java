/*
 * Reads the single boolean isError for the verification result dialog from a navigation Bundle. It
 * fails with IllegalArgumentException when the key is absent, and offers the value through
 * getIsError alongside value-based equals, hashCode and toString.
 */
package com.evladex.tabletki.basket_feature.order.verification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;

public class VerificationResultDialogArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public VerificationResultDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerificationResultDialogArgs fromBundle(@NonNull Bundle bundle) {
    VerificationResultDialogArgs __result = new VerificationResultDialogArgs();
    if (GeneratedCodeSteps.hasArgument(VerificationResultDialogArgs.class, bundle, "isError")) {
      // Bundle.getBoolean returns false when the stored value is not a boolean. So only presence
      // is enforced here, not the type.
      boolean isError = bundle.getBoolean("isError");
      __result.values.put("isError", isError);
    } else {
      throw new IllegalArgumentException("Required argument \"isError\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public final boolean getIsError() {
    return (Boolean) values.get("isError");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerificationResultDialogArgs that = (VerificationResultDialogArgs) object;
    // Key presence is checked before the unboxed values are compared.
    if (values.containsKey("isError") != that.values.containsKey("isError")) {
      return false;
    }
    if (getIsError() != that.getIsError()) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getIsError() ? 1 : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VerificationResultDialogArgs{"
        + "isError=" + getIsError()
        + "}";
  }

  public static final class Builder {
  }
}
