/*
 * Carries the arguments of the pharmacy search dialog: a required branchId plus five optional
 * values with defaults. They arrive either from a navigation Bundle through fromBundle or from
 * code through the Builder and the map constructor. Every path stores into one map keyed by
 * argument name. The getters, equals, hashCode, toBundle and toSavedStateHandle read from that
 * map. toBundle and toSavedStateHandle write the same defaults that fromBundle supplies, so an
 * argument's name and default have to agree across all of these methods.
 */
package com.evladex.tabletki.basket_feature.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Covers the unchecked casts out of the raw HashMap and the deprecation warnings from the untyped
 * Bundle.get calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class SearchInPharmacyDialogArgs implements NavArgs {
  // The shared store for all six arguments. The keys used here must match those in fromBundle, the
  // Builder, the getters and both export methods.
  public final HashMap values = new HashMap();

  public SearchInPharmacyDialogArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SearchInPharmacyDialogArgs fromBundle(@NonNull Bundle bundle) {
    SearchInPharmacyDialogArgs __result = new SearchInPharmacyDialogArgs();
    // branchId is the only argument without a default. An absent key and a null value both throw
    // IllegalArgumentException.
    if (GeneratedCodeSteps.hasArgument(SearchInPharmacyDialogArgs.class, bundle, "branchId")) {
      String branchId = bundle.getString("branchId");
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    // An absent branchIdSearch and one stored as null both end as null in the map.
    if (bundle.containsKey("branchIdSearch")) {
      String branchIdSearch = bundle.getString("branchIdSearch");
      __result.values.put("branchIdSearch", branchIdSearch);
    } else {
      __result.values.put("branchIdSearch", null);
    }
    if (bundle.containsKey("fromBasket")) {
      // The read goes through GeneratedCodeSteps.putBooleanArgument using the same key for the
      // Bundle and the map. The absent branch stores false instead.
      GeneratedCodeSteps.putBooleanArgument(bundle, "fromBasket", __result.values, "fromBasket");
    } else {
      __result.values.put("fromBasket", false);
    }
    if (bundle.containsKey("withDelivery")) {
      GeneratedCodeSteps.putBooleanArgument(bundle, "withDelivery", __result.values, "withDelivery");
    } else {
      __result.values.put("withDelivery", false);
    }
    // listingKey may be left out, but if present it must be non-null. An absent key falls back to
    // BasketListingKey.ExtraGoods.
    if (bundle.containsKey("listingKey")) {
      if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || Serializable.class.isAssignableFrom(BasketListingKey.class)) {
        // bundle.get returns Object, so a value of another type under this key throws
        // ClassCastException.
        BasketListingKey listingKey = (BasketListingKey) bundle.get("listingKey");
        if (listingKey == null) {
          throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
        }
        __result.values.put("listingKey", listingKey);
      } else {
        throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.values.put("listingKey", BasketListingKey.ExtraGoods);
    }
    if (bundle.containsKey("body")) {
      if (Parcelable.class.isAssignableFrom(SearchByPharmacyBodyDomain.class) || Serializable.class.isAssignableFrom(SearchByPharmacyBodyDomain.class)) {
        // Unlike listingKey, a null body is stored without complaint.
        SearchByPharmacyBodyDomain body = (SearchByPharmacyBodyDomain) bundle.get("body");
        __result.values.put("body", body);
      } else {
        throw new UnsupportedOperationException(SearchByPharmacyBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The absent branch still puts the key with null. So after fromBundle, an absent body and a
      // body stored as null compare equal.
      __result.values.put("body", null);
    }
    return __result;
  }

  @Nullable
  public final SearchByPharmacyBodyDomain getBody() {
    return (SearchByPharmacyBodyDomain) values.get("body");
  }

  @NonNull
  public final String getBranchId() {
    return (String) values.get("branchId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getBranchIdSearch() {
    return (String) values.get("branchIdSearch");
  }

  @SuppressWarnings("unchecked")
  public final boolean getFromBasket() {
    return (Boolean) values.get("fromBasket");
  }

  @NonNull
  public final BasketListingKey getListingKey() {
    return (BasketListingKey) values.get("listingKey");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SearchInPharmacyDialogArgs that = (SearchInPharmacyDialogArgs) object;
    // Each of the six arguments is compared first by presence and then by value. The two booleans
    // compare as unboxed primitives.
    if (values.containsKey("branchId") != that.values.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
    if (values.containsKey("branchIdSearch") != that.values.containsKey("branchIdSearch")) {
      return false;
    }
    if (getBranchIdSearch() != null ? !getBranchIdSearch().equals(that.getBranchIdSearch()) : that.getBranchIdSearch() != null) {
      return false;
    }
    if (values.containsKey("fromBasket") != that.values.containsKey("fromBasket")) {
      return false;
    }
    if (getFromBasket() != that.getFromBasket()) {
      return false;
    }
    if (values.containsKey("withDelivery") != that.values.containsKey("withDelivery")) {
      return false;
    }
    if (getWithDelivery() != that.getWithDelivery()) {
      return false;
    }
    if (values.containsKey("listingKey") != that.values.containsKey("listingKey")) {
      return false;
    }
    if (getListingKey() != null ? !getListingKey().equals(that.getListingKey()) : that.getListingKey() != null) {
      return false;
    }
    if (values.containsKey("body") != that.values.containsKey("body")) {
      return false;
    }
    if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public final boolean getWithDelivery() {
    return (Boolean) values.get("withDelivery");
  }

  @NonNull
  public final Bundle toBundle() {
    Bundle __result = new Bundle();
    // branchId is written only when present and has no default. A Bundle from args lacking it
    // would be rejected by fromBundle.
    if (values.containsKey("branchId")) {
      String branchId = (String) values.get("branchId");
      __result.putString("branchId", branchId);
    }
    // Every optional key gets an entry even when absent from the map, carrying the same default
    // fromBundle would fill in.
    if (values.containsKey("branchIdSearch")) {
      String branchIdSearch = (String) values.get("branchIdSearch");
      __result.putString("branchIdSearch", branchIdSearch);
    } else {
      __result.putString("branchIdSearch", null);
    }
    if (values.containsKey("fromBasket")) {
      boolean fromBasket = (Boolean) values.get("fromBasket");
      __result.putBoolean("fromBasket", fromBasket);
    } else {
      __result.putBoolean("fromBasket", false);
    }
    if (values.containsKey("withDelivery")) {
      boolean withDelivery = (Boolean) values.get("withDelivery");
      __result.putBoolean("withDelivery", withDelivery);
    } else {
      __result.putBoolean("withDelivery", false);
    }
    if (values.containsKey("listingKey")) {
      BasketListingKey listingKey = (BasketListingKey) values.get("listingKey");
      // When BasketListingKey is not Parcelable, a null value still goes through putParcelable,
      // because Parcelable.class.cast(null) returns null. A non-null value falls to
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || listingKey == null) {
        __result.putParcelable("listingKey", (Parcelable) Parcelable.class.cast(listingKey));
      } else if (Serializable.class.isAssignableFrom(BasketListingKey.class)) {
        __result.putSerializable("listingKey", Serializable.class.cast(listingKey));
      } else {
        throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the same ExtraGoods default that fromBundle and toSavedStateHandle use for an
      // absent listingKey.
      __result.putSerializable("listingKey", BasketListingKey.ExtraGoods);
    }
    if (values.containsKey("body")) {
      SearchByPharmacyBodyDomain body = (SearchByPharmacyBodyDomain) values.get("body");
      // body follows the same rule as listingKey: a Parcelable type, or a null value, goes through
      // putParcelable, and anything else that is Serializable goes through putSerializable.
      if (Parcelable.class.isAssignableFrom(SearchByPharmacyBodyDomain.class) || body == null) {
        __result.putParcelable("body", (Parcelable) Parcelable.class.cast(body));
      } else if (Serializable.class.isAssignableFrom(SearchByPharmacyBodyDomain.class)) {
        __result.putSerializable("body", Serializable.class.cast(body));
      } else {
        throw new UnsupportedOperationException(SearchByPharmacyBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("body", null);
    }
    return __result;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (getBranchIdSearch() != null ? getBranchIdSearch().hashCode() : 0);
    // Booleans add 1 for true and 0 for false at their step. Flipping fromBasket alone shifts the
    // hash by 31*31*31 = 29791, since three more steps follow it.
    result = 31 * result + (getFromBasket() ? 1 : 0);
    result = 31 * result + (getWithDelivery() ? 1 : 0);
    result = 31 * result + (getListingKey() != null ? getListingKey().hashCode() : 0);
    result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "SearchInPharmacyDialogArgs{"
        + "branchId=" + getBranchId()
        + ", branchIdSearch=" + getBranchIdSearch()
        + ", fromBasket=" + getFromBasket()
        + ", withDelivery=" + getWithDelivery()
        + ", listingKey=" + getListingKey()
        + ", body=" + getBody()
        + "}";
  }

  // Assembles the args in code. The constructor demands branchId, and each setter stores one key
  // and returns this for chaining. Keys never set stay absent from the built args, and toBundle
  // and toSavedStateHandle then write their defaults for them.
  public static final class Builder {
    public final HashMap values = new HashMap();

    /**
     * A null branchId is rejected here already, matching the check fromBundle makes.
     */
    public Builder(@NonNull String branchId) {
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      this.values.put("branchId", branchId);
    }

    @NonNull
    public Builder setBranchIdSearch(@Nullable String branchIdSearch) {
      this.values.put("branchIdSearch", branchIdSearch);
      return this;
    }

    @NonNull
    public Builder setFromBasket(boolean fromBasket) {
      this.values.put("fromBasket", fromBasket);
      return this;
    }

    @NonNull
    public Builder setWithDelivery(boolean withDelivery) {
      this.values.put("withDelivery", withDelivery);
      return this;
    }

    @NonNull
    public Builder setListingKey(@NonNull BasketListingKey listingKey) {
      // Matches fromBundle, where listingKey may be omitted but never null.
      if (listingKey == null) {
        throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
      }
      this.values.put("listingKey", listingKey);
      return this;
    }

    @NonNull
    public Builder setBody(@Nullable SearchByPharmacyBodyDomain body) {
      this.values.put("body", body);
      return this;
    }

    @NonNull
    public SearchInPharmacyDialogArgs build() {
      return new SearchInPharmacyDialogArgs(values);
    }
  }

  /**
   * The arguments as a SavedStateHandle, each key with its value or its default, for the view
   * model that reads them from there.
   */
  @NonNull
  public final SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // No presence check is needed for args from fromBundle or the Builder, since both always store
    // branchId.
    __result.set("branchId", getBranchId());
    __result.set("branchIdSearch", values.containsKey("branchIdSearch") ? getBranchIdSearch() : null);
    // The fallbacks here repeat fromBundle's defaults: null, false, false, ExtraGoods and null.
    __result.set("fromBasket", values.containsKey("fromBasket") ? getFromBasket() : false);
    __result.set("withDelivery", values.containsKey("withDelivery") ? getWithDelivery() : false);
    __result.set("listingKey", values.containsKey("listingKey") ? getListingKey() : BasketListingKey.ExtraGoods);
    __result.set("body", values.containsKey("body") ? getBody() : null);
    return __result;
  }

  // putAll copies the entries into this object's own map, so Builder setters called after build do
  // not change args already built. The values themselves are shared, not copied.
  public SearchInPharmacyDialogArgs(HashMap argumentsMap) {
    this.values.putAll(argumentsMap);
  }
}
