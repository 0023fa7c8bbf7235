/*
 * Carries the two arguments of the thanks dialog, a reservation count string and a BasketDomain,
 * in a private map keyed by argument name. fromBundle reads them from a Bundle and throws when
 * either key is absent, and toBundle writes them back. Builder creates or copies a set of
 * arguments, and build copies them into a new instance. equals, hashCode and toString work on both
 * values, so two instances holding equal values are equal.
 */
package com.evladex.tabletki.basket_feature.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BasketDomain;

import java.io.Serializable;
import java.util.HashMap;

public class ThanksDialogFragmentArgs implements NavArgs {
  /**
   * Filled only from fromBundle or a Builder's map; the class has no setters, so the map does not
   * change after construction.
   */
  private final HashMap arguments = new HashMap();

  private ThanksDialogFragmentArgs() {
  }

  private ThanksDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ThanksDialogFragmentArgs fromBundle(Bundle bundle) {
    ThanksDialogFragmentArgs __result = new ThanksDialogFragmentArgs();
    // Sets the class loader first so that a Parcelable BasketDomain can be unmarshalled by
    // bundle.get.
    bundle.setClassLoader(ThanksDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reservesCount")) {
      String reservesCount;
      // Only the key's presence is checked, so a key holding null yields a null count, which is
      // stored as is.
      reservesCount = bundle.getString("reservesCount");
      __result.arguments.put("reservesCount", reservesCount);
    } else {
      throw new IllegalArgumentException("Required argument \"reservesCount\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("basketDomain")) {
      BasketDomain basketDomain;
      // Rejects a BasketDomain type that can be stored in neither form; both checks look at the
      // class, not at the value.
      if (Parcelable.class.isAssignableFrom(BasketDomain.class) || Serializable.class.isAssignableFrom(BasketDomain.class)) {
        basketDomain = (BasketDomain) bundle.get("basketDomain");
      } else {
        throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the count, a basket that is present but null is rejected.
      if (basketDomain == null) {
        throw new IllegalArgumentException("Argument \"basketDomain\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("basketDomain", basketDomain);
    } else {
      throw new IllegalArgumentException("Required argument \"basketDomain\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getReservesCount() {
    return (String) arguments.get("reservesCount");
  }

  @SuppressWarnings("unchecked")
  public BasketDomain getBasketDomain() {
    return (BasketDomain) arguments.get("basketDomain");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("reservesCount")) {
      String reservesCount = (String) arguments.get("reservesCount");
      __result.putString("reservesCount", reservesCount);
    }
    if (arguments.containsKey("basketDomain")) {
      BasketDomain basketDomain = (BasketDomain) arguments.get("basketDomain");
      // A null basket also goes through putParcelable, since casting null succeeds; the
      // Serializable branch runs only when BasketDomain is not Parcelable.
      if (Parcelable.class.isAssignableFrom(BasketDomain.class) || basketDomain == null) {
        __result.putParcelable("basketDomain", Parcelable.class.cast(basketDomain));
      } else if (Serializable.class.isAssignableFrom(BasketDomain.class)) {
        __result.putSerializable("basketDomain", Serializable.class.cast(basketDomain));
      } else {
        throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ThanksDialogFragmentArgs that = (ThanksDialogFragmentArgs) object;
    // Compares key presence before values, so an absent key and a key mapped to null are unequal
    // even though both getters return null.
    if (arguments.containsKey("reservesCount") != that.arguments.containsKey("reservesCount")) {
      return false;
    }
    if (getReservesCount() != null ? !getReservesCount().equals(that.getReservesCount()) : that.getReservesCount() != null) {
      return false;
    }
    if (arguments.containsKey("basketDomain") != that.arguments.containsKey("basketDomain")) {
      return false;
    }
    if (getBasketDomain() != null ? !getBasketDomain().equals(that.getBasketDomain()) : that.getBasketDomain() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with the usual 31 multiplier, counting nulls as 0. Example: both
    // null gives 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getReservesCount() != null ? getReservesCount().hashCode() : 0);
    result = 31 * result + (getBasketDomain() != null ? getBasketDomain().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ThanksDialogFragmentArgs{"
        + "reservesCount=" + getReservesCount()
        + ", basketDomain=" + getBasketDomain()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so changes made through this builder leave the original
     * untouched.
     */
    public Builder(ThanksDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The count may be null, but a null basket throws before the builder is created.
     */
    public Builder(String reservesCount, BasketDomain basketDomain) {
      this.arguments.put("reservesCount", reservesCount);
      if (basketDomain == null) {
        throw new IllegalArgumentException("Argument \"basketDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("basketDomain", basketDomain);
    }

    public ThanksDialogFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not change
      // instances already built.
      ThanksDialogFragmentArgs result = new ThanksDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReservesCount(String reservesCount) {
      this.arguments.put("reservesCount", reservesCount);
      return this;
    }

    @NonNull
    public Builder setBasketDomain(BasketDomain basketDomain) {
      if (basketDomain == null) {
        throw new IllegalArgumentException("Argument \"basketDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("basketDomain", basketDomain);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getReservesCount() {
      return (String) arguments.get("reservesCount");
    }

    @SuppressWarnings("unchecked")
    public BasketDomain getBasketDomain() {
      return (BasketDomain) arguments.get("basketDomain");
    }
  }
}
