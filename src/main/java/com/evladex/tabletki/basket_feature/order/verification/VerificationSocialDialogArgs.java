/*
 * Reads the one required argument, a VerificationDomain, for the social verification dialog from a
 * navigation Bundle and stores it in a name-keyed map. fromBundle checks three things in order
 * before storing: that the key is present, that the type can travel in a Bundle, and that the
 * value is non-null. getVerificationDomain, equals, hashCode and toString all read back through
 * that same key.
 */
package com.evladex.tabletki.basket_feature.order.verification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.ReserveDomain.VerificationDomain;

import java.io.Serializable;
import java.util.HashMap;

public class VerificationSocialDialogArgs implements NavArgs {
  public final HashMap values = new HashMap();

  public VerificationSocialDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static VerificationSocialDialogArgs fromBundle(@NonNull Bundle bundle) {
    VerificationSocialDialogArgs __result = new VerificationSocialDialogArgs();
    // An absent key lands in the IllegalArgumentException branch at the end instead of storing
    // anything.
    if (GeneratedCodeSteps.hasArgument(VerificationSocialDialogArgs.class, bundle, "verificationDomain")) {
      // This tests the class VerificationDomain rather than the stored value. If the class is
      // neither Parcelable nor Serializable, every call throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(VerificationDomain.class) || Serializable.class.isAssignableFrom(VerificationDomain.class)) {
        // bundle.get returns Object, so a value of another type under this key throws
        // ClassCastException here.
        VerificationDomain verificationDomain = (VerificationDomain) bundle.get("verificationDomain");
        // A key present but mapped to null is rejected, so a returned instance always holds a
        // non-null domain.
        if (verificationDomain == null) {
          throw new IllegalArgumentException("Argument \"verificationDomain\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("verificationDomain", verificationDomain);
      } else {
        throw new UnsupportedOperationException(VerificationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"verificationDomain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final VerificationDomain getVerificationDomain() {
    return (VerificationDomain) values.get("verificationDomain");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    VerificationSocialDialogArgs that = (VerificationSocialDialogArgs) object;
    // Presence is compared first, then the values, with null handled on either side.
    if (values.containsKey("verificationDomain") != that.values.containsKey("verificationDomain")) {
      return false;
    }
    if (getVerificationDomain() != null ? !getVerificationDomain().equals(that.getVerificationDomain()) : that.getVerificationDomain() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // A null domain adds 0, giving 31. Otherwise the result is 31 plus the domain's own hash.
    result = 31 * result + (getVerificationDomain() != null ? getVerificationDomain().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "VerificationSocialDialogArgs{"
        + "verificationDomain=" + getVerificationDomain()
        + "}";
  }

  public static final class Builder {
  }
}
