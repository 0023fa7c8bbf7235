/*
 * Reads the required basketDomain argument of the delivery dialog from a navigation Bundle, keeps
 * it in a map and exposes it through getBasketDomain. Equality, hashing and toString all come from
 * that one value. fromBundle is the only method shown that fills the map, and it throws rather
 * than return an object without the argument.
 */
package com.evladex.tabletki.basket_feature.delivery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BasketDomain;

import java.io.Serializable;
import java.util.HashMap;

public class DialogDeliveryArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static DialogDeliveryArgs fromBundle(@NonNull Bundle bundle) {
    DialogDeliveryArgs __result = new DialogDeliveryArgs();
    // The bundle needs this class loader to rebuild the BasketDomain it carries.
    bundle.setClassLoader(DialogDeliveryArgs.class.getClassLoader());
    if (bundle.containsKey("basketDomain")) {
      // The check is on the declared class, not on the stored value, so it passes or fails the
      // same way for every bundle.
      if (Parcelable.class.isAssignableFrom(BasketDomain.class) || Serializable.class.isAssignableFrom(BasketDomain.class)) {
        BasketDomain basketDomain = (BasketDomain) bundle.get("basketDomain");
        // A key that is present but holds null is rejected, just as a missing key is rejected
        // below.
        if (basketDomain == null) {
          throw new IllegalArgumentException("Argument \"basketDomain\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("basketDomain", basketDomain);
      } else {
        throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"basketDomain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final BasketDomain getBasketDomain() {
    // Returns null when the map was never filled, as with an instance built by the implicit
    // constructor.
    return (BasketDomain) arguments.get("basketDomain");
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
    DialogDeliveryArgs that = (DialogDeliveryArgs) object;
    // Two instances differ if only one of them holds the key, even before the values are compared.
    if (arguments.containsKey("basketDomain") != that.arguments.containsKey("basketDomain")) {
      return false;
    }
    if (getBasketDomain() != null ? !getBasketDomain().equals(that.getBasketDomain()) : that.getBasketDomain() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Example: a domain whose hash is h gives 31 + h; with no domain the result is 31.
    result = 31 * result + (getBasketDomain() != null ? getBasketDomain().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "DialogDeliveryArgs{"
        + "basketDomain=" + getBasketDomain()
        + "}";
  }

  public static final class Builder {
    public Builder() {
    }
  }
}
