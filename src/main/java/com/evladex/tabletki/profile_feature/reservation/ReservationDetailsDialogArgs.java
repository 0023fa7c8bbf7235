/*
 * Holds the four navigation arguments of the reservation details dialog in one untyped map and
 * converts them to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * require basketDomain and orderCode, throwing IllegalArgumentException when either key is
 * missing, and store null for a missing sharedKey or headerTitle. The typed getters read back from
 * that map by key, and toBundle and toSavedStateHandle write the same keys out again, so the key
 * strings must match across every method. Builder creates instances from plain values by filling
 * its own map, which build then copies.
 */
package com.evladex.tabletki.profile_feature.reservation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BasketDomain;

import java.io.Serializable;
import java.util.HashMap;

public class ReservationDetailsDialogArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ReservationDetailsDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReservationDetailsDialogArgs(HashMap argumentsMap) {
    // putAll copies the mappings, so a later change to the caller's map, such as a Builder setter
    // run after build, leaves this instance unchanged; the values themselves are shared, not
    // copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReservationDetailsDialogArgs fromBundle(@NonNull Bundle bundle) {
    ReservationDetailsDialogArgs __result = new ReservationDetailsDialogArgs();
    // The class loader is set before any read, so a Parcelable stored under basketDomain can be
    // unparceled with classes from the same loader as this class.
    bundle.setClassLoader(ReservationDetailsDialogArgs.class.getClassLoader());
    if (bundle.containsKey("basketDomain")) {
      // The check is on the class, not the value: if BasketDomain were neither Parcelable nor
      // Serializable, UnsupportedOperationException would be thrown even though the key is
      // present.
      if (Parcelable.class.isAssignableFrom(BasketDomain.class) || Serializable.class.isAssignableFrom(BasketDomain.class)) {
        // bundle.get returns whatever object the key holds, and the cast throws ClassCastException
        // if it is not a BasketDomain; a key holding null yields null here.
        BasketDomain basketDomain = (BasketDomain) bundle.get("basketDomain");
        __result.arguments.put("basketDomain", basketDomain);
      } else {
        throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A bundle lacking basketDomain fails before orderCode is looked at, so only the first
      // missing required key is reported.
      throw new IllegalArgumentException("Required argument \"basketDomain\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("orderCode")) {
      String orderCode;
      orderCode = bundle.getString("orderCode");
      __result.arguments.put("orderCode", orderCode);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("sharedKey")) {
      String sharedKey;
      sharedKey = bundle.getString("sharedKey");
      __result.arguments.put("sharedKey", sharedKey);
    } else {
      // Optional arguments are always put, as null when absent, so the key is present in the map
      // afterwards.
      __result.arguments.put("sharedKey", null);
    }
    if (bundle.containsKey("headerTitle")) {
      String headerTitle;
      headerTitle = bundle.getString("headerTitle");
      __result.arguments.put("headerTitle", headerTitle);
    } else {
      __result.arguments.put("headerTitle", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReservationDetailsDialogArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ReservationDetailsDialogArgs __result = new ReservationDetailsDialogArgs();
    // Unlike fromBundle there is no Parcelable or Serializable check; the stored value is taken as
    // is, and a wrong type surfaces as ClassCastException at this assignment.
    if (savedStateHandle.contains("basketDomain")) {
      BasketDomain basketDomain;
      basketDomain = savedStateHandle.get("basketDomain");
      __result.arguments.put("basketDomain", basketDomain);
    } else {
      throw new IllegalArgumentException("Required argument \"basketDomain\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("orderCode")) {
      String orderCode;
      orderCode = savedStateHandle.get("orderCode");
      __result.arguments.put("orderCode", orderCode);
    } else {
      throw new IllegalArgumentException("Required argument \"orderCode\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("sharedKey")) {
      String sharedKey;
      sharedKey = savedStateHandle.get("sharedKey");
      __result.arguments.put("sharedKey", sharedKey);
    } else {
      __result.arguments.put("sharedKey", null);
    }
    if (savedStateHandle.contains("headerTitle")) {
      String headerTitle;
      headerTitle = savedStateHandle.get("headerTitle");
      __result.arguments.put("headerTitle", headerTitle);
    } else {
      __result.arguments.put("headerTitle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public BasketDomain getBasketDomain() {
    return (BasketDomain) arguments.get("basketDomain");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderCode() {
    return (String) arguments.get("orderCode");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSharedKey() {
    // Null both when the key is absent and when it maps to null.
    return (String) arguments.get("sharedKey");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getHeaderTitle() {
    return (String) arguments.get("headerTitle");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // basketDomain and orderCode are written only when present, so a bundle written from an
    // instance lacking either makes fromBundle throw IllegalArgumentException.
    if (arguments.containsKey("basketDomain")) {
      BasketDomain basketDomain = (BasketDomain) arguments.get("basketDomain");
      // A null value takes the Parcelable branch whatever the class, since
      // Parcelable.class.cast(null) returns null and putParcelable stores the key with a null
      // value; a non-null value of a class that is only Serializable goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(BasketDomain.class) || basketDomain == null) {
        __result.putParcelable("basketDomain", Parcelable.class.cast(basketDomain));
      } else if (Serializable.class.isAssignableFrom(BasketDomain.class)) {
        __result.putSerializable("basketDomain", Serializable.class.cast(basketDomain));
      } else {
        throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderCode")) {
      String orderCode = (String) arguments.get("orderCode");
      __result.putString("orderCode", orderCode);
    }
    if (arguments.containsKey("sharedKey")) {
      String sharedKey = (String) arguments.get("sharedKey");
      __result.putString("sharedKey", sharedKey);
    } else {
      // An absent optional key is written as null, so the receiving side still finds the key and
      // reads null.
      __result.putString("sharedKey", null);
    }
    if (arguments.containsKey("headerTitle")) {
      String headerTitle = (String) arguments.get("headerTitle");
      __result.putString("headerTitle", headerTitle);
    } else {
      __result.putString("headerTitle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Same branching as toBundle: a null value or a Parcelable class uses the Parcelable cast,
    // otherwise Serializable, otherwise UnsupportedOperationException.
    if (arguments.containsKey("basketDomain")) {
      BasketDomain basketDomain = (BasketDomain) arguments.get("basketDomain");
      if (Parcelable.class.isAssignableFrom(BasketDomain.class) || basketDomain == null) {
        __result.set("basketDomain", Parcelable.class.cast(basketDomain));
      } else if (Serializable.class.isAssignableFrom(BasketDomain.class)) {
        __result.set("basketDomain", Serializable.class.cast(basketDomain));
      } else {
        throw new UnsupportedOperationException(BasketDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("orderCode")) {
      String orderCode = (String) arguments.get("orderCode");
      __result.set("orderCode", orderCode);
    }
    if (arguments.containsKey("sharedKey")) {
      String sharedKey = (String) arguments.get("sharedKey");
      __result.set("sharedKey", sharedKey);
    } else {
      __result.set("sharedKey", null);
    }
    if (arguments.containsKey("headerTitle")) {
      String headerTitle = (String) arguments.get("headerTitle");
      __result.set("headerTitle", headerTitle);
    } else {
      __result.set("headerTitle", null);
    }
    return __result;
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
    ReservationDetailsDialogArgs that = (ReservationDetailsDialogArgs) object;
    // Key presence is compared before the value, so an instance with sharedKey absent and one with
    // sharedKey mapped to null are unequal although both getters return null; Builder leaves
    // sharedKey and headerTitle absent unless set, whereas fromBundle always adds them.
    if (arguments.containsKey("basketDomain") != that.arguments.containsKey("basketDomain")) {
      return false;
    }
    if (getBasketDomain() != null ? !getBasketDomain().equals(that.getBasketDomain()) : that.getBasketDomain() != null) {
      return false;
    }
    if (arguments.containsKey("orderCode") != that.arguments.containsKey("orderCode")) {
      return false;
    }
    if (getOrderCode() != null ? !getOrderCode().equals(that.getOrderCode()) : that.getOrderCode() != null) {
      return false;
    }
    if (arguments.containsKey("sharedKey") != that.arguments.containsKey("sharedKey")) {
      return false;
    }
    if (getSharedKey() != null ? !getSharedKey().equals(that.getSharedKey()) : that.getSharedKey() != null) {
      return false;
    }
    if (arguments.containsKey("headerTitle") != that.arguments.containsKey("headerTitle")) {
      return false;
    }
    if (getHeaderTitle() != null ? !getHeaderTitle().equals(that.getHeaderTitle()) : that.getHeaderTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Absent and null values both add 0; with all four values null the result is 1*31*31*31*31 =
    // 923521.
    int result = 1;
    result = 31 * result + (getBasketDomain() != null ? getBasketDomain().hashCode() : 0);
    result = 31 * result + (getOrderCode() != null ? getOrderCode().hashCode() : 0);
    result = 31 * result + (getSharedKey() != null ? getSharedKey().hashCode() : 0);
    result = 31 * result + (getHeaderTitle() != null ? getHeaderTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReservationDetailsDialogArgs{"
        + "basketDomain=" + getBasketDomain()
        + ", orderCode=" + getOrderCode()
        + ", sharedKey=" + getSharedKey()
        + ", headerTitle=" + getHeaderTitle()
        + "}";
  }

  /**
   * Required arguments go in through the constructor and optional ones through chainable setters,
   * each of which returns this same builder.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * sharedKey and headerTitle stay absent from the map, not null, until their setters run.
     */
    public Builder(@NonNull BasketDomain basketDomain, @NonNull String orderCode) {
      this.arguments.put("basketDomain", basketDomain);
      this.arguments.put("orderCode", orderCode);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ReservationDetailsDialogArgs original) {
      // Copies every entry of original, including which keys are present, so the built copy
      // compares equal to original until a setter changes a value.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ReservationDetailsDialogArgs build() {
      // The new instance copies this map, so the builder can be reused or changed afterwards
      // without affecting instances already returned.
      ReservationDetailsDialogArgs result = new ReservationDetailsDialogArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBasketDomain(@NonNull BasketDomain basketDomain) {
      this.arguments.put("basketDomain", basketDomain);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderCode(@NonNull String orderCode) {
      this.arguments.put("orderCode", orderCode);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSharedKey(@Nullable String sharedKey) {
      // Passing null still creates the key, which makes the built instance differ in equals from
      // one where this setter was never called.
      this.arguments.put("sharedKey", sharedKey);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHeaderTitle(@Nullable String headerTitle) {
      this.arguments.put("headerTitle", headerTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketDomain getBasketDomain() {
      // Reads the builder's own map, so it reflects setter calls made since the last build.
      return (BasketDomain) arguments.get("basketDomain");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderCode() {
      return (String) arguments.get("orderCode");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSharedKey() {
      return (String) arguments.get("sharedKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getHeaderTitle() {
      return (String) arguments.get("headerTitle");
    }
  }
}
