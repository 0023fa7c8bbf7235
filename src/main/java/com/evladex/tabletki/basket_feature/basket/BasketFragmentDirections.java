/*
 * Builds the navigation actions that leave the basket screen, with one nested NavDirections class
 * per destination, each created through a static factory method. Every action keeps its argument
 * values in a public HashMap keyed by argument name. Required values come in through the
 * constructor, and optional ones through chaining setters that return the same object.
 * getArguments turns the map into a Bundle, choosing putParcelable or putSerializable by declared
 * type and writing defaults for optional keys that were never set, and getActionId supplies the
 * action's resource id. equals checks key presence and value for each key, while hashCode mixes
 * the values with the action id.
 */
package com.evladex.tabletki.basket_feature.basket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.basket_feature.R;
import com.evladex.tabletki.core.domain.BasketBodyDomain;
import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.OrderConfirmationDomain;
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain;

import java.io.Serializable;
import java.util.HashMap;

public class BasketFragmentDirections {
  /**
   * Private so the class is used only through its static factory methods.
   */
  private BasketFragmentDirections() {
  }

  /**
   * Each factory forwards its required value to the matching action's constructor; optional
   * arguments are then set on the returned object.
   */
  @NonNull
  public static ActionBasketFragmentToBasketDeleteDialogFragment actionBasketFragmentToBasketDeleteDialogFragment(
      @NonNull BasketBodyDomain basketBodyDomain) {
    return new ActionBasketFragmentToBasketDeleteDialogFragment(basketBodyDomain);
  }

  @NonNull
  public static ActionBasketFragmentToOrderDialogFragment actionBasketFragmentToOrderDialogFragment(
      @NonNull OrderConfirmationDomain orderConfirmationDomain) {
    return new ActionBasketFragmentToOrderDialogFragment(orderConfirmationDomain);
  }

  @NonNull
  public static ActionBasketFragmentToSearchInPharmacyDialog actionBasketFragmentToSearchInPharmacyDialog(
      @NonNull String branchId) {
    return new ActionBasketFragmentToSearchInPharmacyDialog(branchId);
  }

  @NonNull
  public static ActionBasketFragmentToDialogDelivery actionBasketFragmentToDialogDelivery(
      @NonNull BasketDomain basketDomain) {
    return new ActionBasketFragmentToDialogDelivery(basketDomain);
  }

  /**
   * Action to the delete dialog; the keys it writes, basketBodyDomain and objInFavorites, are the
   * ones BasketDeleteDialogFragmentArgs.fromBundle reads on the receiving side.
   */
  public static class ActionBasketFragmentToBasketDeleteDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionBasketFragmentToBasketDeleteDialogFragment(
        @NonNull BasketBodyDomain basketBodyDomain) {
      // Stored as given, with no null check; a null value is kept and later reaches the bundle
      // through the Parcelable branch of getArguments.
      this.arguments.put("basketBodyDomain", basketBodyDomain);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBasketFragmentToBasketDeleteDialogFragment setObjInFavorites(boolean objInFavorites) {
      this.arguments.put("objInFavorites", objInFavorites);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("basketBodyDomain")) {
        BasketBodyDomain basketBodyDomain = (BasketBodyDomain) arguments.get("basketBodyDomain");
        // Parcelable is tried first, so a type implementing both interfaces goes in as Parcelable;
        // a null value also takes this branch, since casting null to any class succeeds, and the
        // bundle then holds the key with null.
        if (Parcelable.class.isAssignableFrom(BasketBodyDomain.class) || basketBodyDomain == null) {
          __result.putParcelable("basketBodyDomain", Parcelable.class.cast(basketBodyDomain));
        } else if (Serializable.class.isAssignableFrom(BasketBodyDomain.class)) {
          __result.putSerializable("basketBodyDomain", Serializable.class.cast(basketBodyDomain));
        } else {
          // Reached only when the declared type implements neither interface; that is decided by
          // the class, so in that case every non-null value fails here.
          throw new UnsupportedOperationException(BasketBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("objInFavorites")) {
        boolean objInFavorites = (boolean) arguments.get("objInFavorites");
        __result.putBoolean("objInFavorites", objInFavorites);
      } else {
        // The default false is written so the bundle always carries the flag, matching the false
        // that getObjInFavorites reports when the flag was never set.
        __result.putBoolean("objInFavorites", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of this action in the navigation graph, which is also mixed into hashCode.
      return R.id.action_basket_fragment_to_basket_delete_dialog_fragment;
    }

    @SuppressWarnings("unchecked")
    public BasketBodyDomain getBasketBodyDomain() {
      return (BasketBodyDomain) arguments.get("basketBodyDomain");
    }

    @SuppressWarnings("unchecked")
    public boolean getObjInFavorites() {
      // containsKey guards the unboxing, so an action whose flag was never set returns false
      // instead of unboxing null.
      return arguments.containsKey("objInFavorites") && (boolean) arguments.get("objInFavorites");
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
      ActionBasketFragmentToBasketDeleteDialogFragment that = (ActionBasketFragmentToBasketDeleteDialogFragment) object;
      // Key presence is compared before values, so an action whose flag was set to false differs
      // from one where it was never set, although both produce the same bundle.
      if (arguments.containsKey("basketBodyDomain") != that.arguments.containsKey("basketBodyDomain")) {
        return false;
      }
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
      result = 31 * result + (getObjInFavorites() ? 1 : 0);
      // Example: a null basketBodyDomain with the flag false gives 31, then 31*31+0 = 961, then
      // 961*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBasketFragmentToBasketDeleteDialogFragment(actionId=" + getActionId() + "){"
          + "basketBodyDomain=" + getBasketBodyDomain()
          + ", objInFavorites=" + getObjInFavorites()
          + "}";
    }
  }

  /**
   * Action to the order dialog, with a single required orderConfirmationDomain and no optional
   * arguments.
   */
  public static class ActionBasketFragmentToOrderDialogFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionBasketFragmentToOrderDialogFragment(
        @NonNull OrderConfirmationDomain orderConfirmationDomain) {
      // Null is rejected up front with IllegalArgumentException, so the null path in getArguments
      // is not reached through this constructor.
      if (orderConfirmationDomain == null) {
        throw new IllegalArgumentException("Argument \"orderConfirmationDomain\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("orderConfirmationDomain", orderConfirmationDomain);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("orderConfirmationDomain")) {
        OrderConfirmationDomain orderConfirmationDomain = (OrderConfirmationDomain) arguments.get("orderConfirmationDomain");
        // Same type dispatch as the other actions: Parcelable first, then Serializable, otherwise
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OrderConfirmationDomain.class) || orderConfirmationDomain == null) {
          __result.putParcelable("orderConfirmationDomain", Parcelable.class.cast(orderConfirmationDomain));
        } else if (Serializable.class.isAssignableFrom(OrderConfirmationDomain.class)) {
          __result.putSerializable("orderConfirmationDomain", Serializable.class.cast(orderConfirmationDomain));
        } else {
          throw new UnsupportedOperationException(OrderConfirmationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_basket_fragment_to_order_dialog_fragment;
    }

    @SuppressWarnings("unchecked")
    public OrderConfirmationDomain getOrderConfirmationDomain() {
      return (OrderConfirmationDomain) arguments.get("orderConfirmationDomain");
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
      ActionBasketFragmentToOrderDialogFragment that = (ActionBasketFragmentToOrderDialogFragment) object;
      if (arguments.containsKey("orderConfirmationDomain") != that.arguments.containsKey("orderConfirmationDomain")) {
        return false;
      }
      if (getOrderConfirmationDomain() != null ? !getOrderConfirmationDomain().equals(that.getOrderConfirmationDomain()) : that.getOrderConfirmationDomain() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getOrderConfirmationDomain() != null ? getOrderConfirmationDomain().hashCode() : 0);
      // Example: any non-null value with hash h gives 31+h, then (31+h)*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBasketFragmentToOrderDialogFragment(actionId=" + getActionId() + "){"
          + "orderConfirmationDomain=" + getOrderConfirmationDomain()
          + "}";
    }
  }

  /**
   * Action to the pharmacy search dialog. branchId is required; branchIdSearch, fromBasket and
   * withDelivery are optional. listingKey and body are written from the map when present and
   * otherwise given defaults.
   */
  public static class ActionBasketFragmentToSearchInPharmacyDialog implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionBasketFragmentToSearchInPharmacyDialog(@NonNull String branchId) {
      // Stored with no null check; getArguments passes whatever is here straight to putString.
      this.arguments.put("branchId", branchId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBasketFragmentToSearchInPharmacyDialog setBranchIdSearch(@Nullable String branchIdSearch) {
      // Null is accepted and stored, so a key set to null is present in the map, unlike a key that
      // was never set.
      this.arguments.put("branchIdSearch", branchIdSearch);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBasketFragmentToSearchInPharmacyDialog setFromBasket(boolean fromBasket) {
      this.arguments.put("fromBasket", fromBasket);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionBasketFragmentToSearchInPharmacyDialog setWithDelivery(boolean withDelivery) {
      this.arguments.put("withDelivery", withDelivery);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("branchId")) {
        String branchId = (String) arguments.get("branchId");
        __result.putString("branchId", branchId);
      }
      if (arguments.containsKey("branchIdSearch")) {
        String branchIdSearch = (String) arguments.get("branchIdSearch");
        __result.putString("branchIdSearch", branchIdSearch);
      } else {
        // An unset branchIdSearch is written as an explicit null, so the receiving bundle always
        // has the key.
        __result.putString("branchIdSearch", null);
      }
      if (arguments.containsKey("fromBasket")) {
        boolean fromBasket = (boolean) arguments.get("fromBasket");
        __result.putBoolean("fromBasket", fromBasket);
      } else {
        __result.putBoolean("fromBasket", false);
      }
      if (arguments.containsKey("withDelivery")) {
        boolean withDelivery = (boolean) arguments.get("withDelivery");
        __result.putBoolean("withDelivery", withDelivery);
      } else {
        __result.putBoolean("withDelivery", false);
      }
      if (arguments.containsKey("listingKey")) {
        BasketListingKey listingKey = (BasketListingKey) arguments.get("listingKey");
        // Parcelable is checked first, then Serializable; null values go through putParcelable.
        if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || listingKey == null) {
          __result.putParcelable("listingKey", Parcelable.class.cast(listingKey));
        } else if (Serializable.class.isAssignableFrom(BasketListingKey.class)) {
          __result.putSerializable("listingKey", Serializable.class.cast(listingKey));
        } else {
          throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The ExtraGoods default is written with putSerializable, which takes it because
        // BasketListingKey is Serializable.
        __result.putSerializable("listingKey", BasketListingKey.ExtraGoods);
      }
      if (arguments.containsKey("body")) {
        SearchByPharmacyBodyDomain body = (SearchByPharmacyBodyDomain) arguments.get("body");
        if (Parcelable.class.isAssignableFrom(SearchByPharmacyBodyDomain.class) || body == null) {
          __result.putParcelable("body", Parcelable.class.cast(body));
        } else if (Serializable.class.isAssignableFrom(SearchByPharmacyBodyDomain.class)) {
          __result.putSerializable("body", Serializable.class.cast(body));
        } else {
          throw new UnsupportedOperationException(SearchByPharmacyBodyDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An absent body is written as a null serializable, which keeps the key present in the
        // bundle.
        __result.putSerializable("body", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_basket_fragment_to_search_in_pharmacy_dialog;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBranchId() {
      return (String) arguments.get("branchId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getBranchIdSearch() {
      return (String) arguments.get("branchIdSearch");
    }

    @SuppressWarnings("unchecked")
    public boolean getFromBasket() {
      // Returns false when the flag was never set, matching the default written to the bundle.
      return arguments.containsKey("fromBasket") && (boolean) arguments.get("fromBasket");
    }

    @SuppressWarnings("unchecked")
    public boolean getWithDelivery() {
      return arguments.containsKey("withDelivery") && (boolean) arguments.get("withDelivery");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public BasketListingKey getListingKey() {
      // Reads the map only; the ExtraGoods default lives in getArguments, so for an action whose
      // map lacks listingKey this returns null.
      return (BasketListingKey) arguments.get("listingKey");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public SearchByPharmacyBodyDomain getBody() {
      return (SearchByPharmacyBodyDomain) arguments.get("body");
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
      ActionBasketFragmentToSearchInPharmacyDialog that = (ActionBasketFragmentToSearchInPharmacyDialog) object;
      if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
        return false;
      }
      if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
        return false;
      }
      // Presence is compared first: an action given setBranchIdSearch(null) differs from one where
      // the setter was never called, though both write a null branchIdSearch to the bundle.
      if (arguments.containsKey("branchIdSearch") != that.arguments.containsKey("branchIdSearch")) {
        return false;
      }
      if (getBranchIdSearch() != null ? !getBranchIdSearch().equals(that.getBranchIdSearch()) : that.getBranchIdSearch() != null) {
        return false;
      }
      if (arguments.containsKey("fromBasket") != that.arguments.containsKey("fromBasket")) {
        return false;
      }
      if (getFromBasket() != that.getFromBasket()) {
        return false;
      }
      if (arguments.containsKey("withDelivery") != that.arguments.containsKey("withDelivery")) {
        return false;
      }
      if (getWithDelivery() != that.getWithDelivery()) {
        return false;
      }
      if (arguments.containsKey("listingKey") != that.arguments.containsKey("listingKey")) {
        return false;
      }
      if (getListingKey() != null ? !getListingKey().equals(that.getListingKey()) : that.getListingKey() != null) {
        return false;
      }
      if (arguments.containsKey("body") != that.arguments.containsKey("body")) {
        return false;
      }
      if (getBody() != null ? !getBody().equals(that.getBody()) : that.getBody() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Uses values only, without presence, so the two actions above hash alike; this still agrees
      // with equals, which needs only equal objects to have equal hashes.
      result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
      result = 31 * result + (getBranchIdSearch() != null ? getBranchIdSearch().hashCode() : 0);
      result = 31 * result + (getFromBasket() ? 1 : 0);
      result = 31 * result + (getWithDelivery() ? 1 : 0);
      result = 31 * result + (getListingKey() != null ? getListingKey().hashCode() : 0);
      result = 31 * result + (getBody() != null ? getBody().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBasketFragmentToSearchInPharmacyDialog(actionId=" + getActionId() + "){"
          + "branchId=" + getBranchId()
          + ", branchIdSearch=" + getBranchIdSearch()
          + ", fromBasket=" + getFromBasket()
          + ", withDelivery=" + getWithDelivery()
          + ", listingKey=" + getListingKey()
          + ", body=" + getBody()
          + "}";
    }
  }

  /**
   * Action to the delivery dialog, carrying one required basketDomain.
   */
  public static class ActionBasketFragmentToDialogDelivery implements NavDirections {
    public final HashMap arguments = new HashMap();

    public ActionBasketFragmentToDialogDelivery(@NonNull BasketDomain basketDomain) {
      // No null check here; a null value is kept and written through the Parcelable branch.
      this.arguments.put("basketDomain", basketDomain);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("basketDomain")) {
        BasketDomain basketDomain = (BasketDomain) arguments.get("basketDomain");
        // Same dispatch as elsewhere: Parcelable or null first, then Serializable, else
        // UnsupportedOperationException.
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
    public int getActionId() {
      return R.id.action_basket_fragment_to_dialog_delivery;
    }

    @SuppressWarnings("unchecked")
    public BasketDomain getBasketDomain() {
      return (BasketDomain) arguments.get("basketDomain");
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
      ActionBasketFragmentToDialogDelivery that = (ActionBasketFragmentToDialogDelivery) object;
      if (arguments.containsKey("basketDomain") != that.arguments.containsKey("basketDomain")) {
        return false;
      }
      // Null-safe comparison; two actions holding a null basketDomain count as equal.
      if (getBasketDomain() != null ? !getBasketDomain().equals(that.getBasketDomain()) : that.getBasketDomain() != null) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getBasketDomain() != null ? getBasketDomain().hashCode() : 0);
      // Example: a null basketDomain gives 31, then 31*31 plus the action id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionBasketFragmentToDialogDelivery(actionId=" + getActionId() + "){"
          + "basketDomain=" + getBasketDomain()
          + "}";
    }
  }
}
