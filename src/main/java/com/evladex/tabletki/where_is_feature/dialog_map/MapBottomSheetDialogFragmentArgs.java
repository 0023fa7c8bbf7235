/*
 * Reads the arguments of the map bottom-sheet dialog out of an Android Bundle into one untyped
 * HashMap keyed by argument name, and exposes them through typed getters. fromBundle decides for
 * each argument whether it is required, optional with a default, or nullable, so after it runs
 * every key that a getter unboxes or promises as non-null is present. equals and hashCode compare
 * which keys are present and each value, and toString lists every value.
 */
package com.evladex.tabletki.where_is_feature.dialog_map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.Card;
import com.evladex.tabletki.core.domain.ShopCardDomain.BatchCards;
import com.evladex.tabletki.core.enums.WhereIsKey;

import java.io.Serializable;
import java.util.HashMap;

public class MapBottomSheetDialogFragmentArgs implements NavArgs {
  /**
   * Shared store for all seven arguments; getters cast entries back to their types, so a wrong
   * type stored here fails only when it is read.
   */
  public final HashMap arguments = new HashMap();

  public MapBottomSheetDialogFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MapBottomSheetDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapBottomSheetDialogFragmentArgs __result = new MapBottomSheetDialogFragmentArgs();
    // Lets the Bundle find the app's own classes, such as Card and BasketListingKey, when it
    // unparcels or deserializes them.
    bundle.setClassLoader(MapBottomSheetDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("branch")) {
      Card branch;
      if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
        branch = (Card) bundle.get("branch");
      } else {
        throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("branch", branch);
    } else {
      // branch and batchCards are optional and may be null, whether the key is missing or holds
      // null; both getters are marked Nullable for this reason.
      __result.arguments.put("branch", null);
    }
    if (bundle.containsKey("batchCards")) {
      BatchCards batchCards;
      if (Parcelable.class.isAssignableFrom(BatchCards.class) || Serializable.class.isAssignableFrom(BatchCards.class)) {
        batchCards = (BatchCards) bundle.get("batchCards");
      } else {
        throw new UnsupportedOperationException(BatchCards.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("batchCards", batchCards);
    } else {
      __result.arguments.put("batchCards", null);
    }
    if (bundle.containsKey("fromCardProduct")) {
      boolean fromCardProduct;
      fromCardProduct = bundle.getBoolean("fromCardProduct");
      __result.arguments.put("fromCardProduct", fromCardProduct);
    } else {
      // fromCardProduct and showPhotoSku have no default, so a Bundle missing either one throws
      // IllegalArgumentException; if present with a value that is not a boolean, Bundle.getBoolean
      // returns false.
      throw new IllegalArgumentException("Required argument \"fromCardProduct\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showPhotoSku")) {
      boolean showPhotoSku;
      showPhotoSku = bundle.getBoolean("showPhotoSku");
      __result.arguments.put("showPhotoSku", showPhotoSku);
    } else {
      throw new IllegalArgumentException("Required argument \"showPhotoSku\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showMap")) {
      boolean showMap;
      showMap = bundle.getBoolean("showMap");
      __result.arguments.put("showMap", showMap);
    } else {
      // showMap defaults to false, so the dialog can be opened without it.
      __result.arguments.put("showMap", false);
    }
    if (bundle.containsKey("whereIsKey")) {
      WhereIsKey whereIsKey;
      if (Parcelable.class.isAssignableFrom(WhereIsKey.class) || Serializable.class.isAssignableFrom(WhereIsKey.class)) {
        whereIsKey = (WhereIsKey) bundle.get("whereIsKey");
      } else {
        throw new UnsupportedOperationException(WhereIsKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // whereIsKey must be both present and non-null; either failure throws
      // IllegalArgumentException.
      if (whereIsKey == null) {
        throw new IllegalArgumentException("Argument \"whereIsKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("whereIsKey", whereIsKey);
    } else {
      throw new IllegalArgumentException("Required argument \"whereIsKey\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("listingKey")) {
      BasketListingKey listingKey;
      if (Parcelable.class.isAssignableFrom(BasketListingKey.class) || Serializable.class.isAssignableFrom(BasketListingKey.class)) {
        listingKey = (BasketListingKey) bundle.get("listingKey");
      } else {
        throw new UnsupportedOperationException(BasketListingKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present listingKey must not be null, yet a missing one is filled with
      // BasketListingKey.UNSPECIFIED, so getListingKey never returns null after fromBundle.
      if (listingKey == null) {
        throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingKey", listingKey);
    } else {
      __result.arguments.put("listingKey", BasketListingKey.UNSPECIFIED);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final Card getBranch() {
    return (Card) arguments.get("branch");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final BatchCards getBatchCards() {
    return (BatchCards) arguments.get("batchCards");
  }

  @SuppressWarnings("unchecked")
  public final boolean getFromCardProduct() {
    // The cast unboxes a Boolean, so the entry must be present; fromBundle always stores
    // fromCardProduct, showPhotoSku and showMap, or throws first.
    return (boolean) arguments.get("fromCardProduct");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowPhotoSku() {
    return (boolean) arguments.get("showPhotoSku");
  }

  @SuppressWarnings("unchecked")
  public final boolean getShowMap() {
    return (boolean) arguments.get("showMap");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final WhereIsKey getWhereIsKey() {
    return (WhereIsKey) arguments.get("whereIsKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final BasketListingKey getListingKey() {
    return (BasketListingKey) arguments.get("listingKey");
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MapBottomSheetDialogFragmentArgs that = (MapBottomSheetDialogFragmentArgs) object;
    // Presence is checked before value for each key, so a missing key and a key holding null are
    // not equal even though the getter returns null for both.
    if (arguments.containsKey("branch") != that.arguments.containsKey("branch")) {
      return false;
    }
    if (getBranch() != null ? !getBranch().equals(that.getBranch()) : that.getBranch() != null) {
      return false;
    }
    if (arguments.containsKey("batchCards") != that.arguments.containsKey("batchCards")) {
      return false;
    }
    if (getBatchCards() != null ? !getBatchCards().equals(that.getBatchCards()) : that.getBatchCards() != null) {
      return false;
    }
    if (arguments.containsKey("fromCardProduct") != that.arguments.containsKey("fromCardProduct")) {
      return false;
    }
    if (getFromCardProduct() != that.getFromCardProduct()) {
      return false;
    }
    if (arguments.containsKey("showPhotoSku") != that.arguments.containsKey("showPhotoSku")) {
      return false;
    }
    if (getShowPhotoSku() != that.getShowPhotoSku()) {
      return false;
    }
    if (arguments.containsKey("showMap") != that.arguments.containsKey("showMap")) {
      return false;
    }
    if (getShowMap() != that.getShowMap()) {
      return false;
    }
    if (arguments.containsKey("whereIsKey") != that.arguments.containsKey("whereIsKey")) {
      return false;
    }
    if (getWhereIsKey() != null ? !getWhereIsKey().equals(that.getWhereIsKey()) : that.getWhereIsKey() != null) {
      return false;
    }
    if (arguments.containsKey("listingKey") != that.arguments.containsKey("listingKey")) {
      return false;
    }
    if (getListingKey() != null ? !getListingKey().equals(that.getListingKey()) : that.getListingKey() != null) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = 1;
    // Each step multiplies by 31 and adds the next field's hash, 0 for null or false and 1 for
    // true; for example, if branch and batchCards are null and only showMap is true among the
    // flags, the result goes 1, 31, 961, 29791, 923521, then 28629152 before the two keys are
    // mixed in.
    result = 31 * result + (getBranch() != null ? getBranch().hashCode() : 0);
    result = 31 * result + (getBatchCards() != null ? getBatchCards().hashCode() : 0);
    result = 31 * result + (getFromCardProduct() ? 1 : 0);
    result = 31 * result + (getShowPhotoSku() ? 1 : 0);
    result = 31 * result + (getShowMap() ? 1 : 0);
    result = 31 * result + (getWhereIsKey() != null ? getWhereIsKey().hashCode() : 0);
    result = 31 * result + (getListingKey() != null ? getListingKey().hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    return "MapBottomSheetDialogFragmentArgs{"
        + "branch=" + getBranch()
        + ", batchCards=" + getBatchCards()
        + ", fromCardProduct=" + getFromCardProduct()
        + ", showPhotoSku=" + getShowPhotoSku()
        + ", showMap=" + getShowMap()
        + ", whereIsKey=" + getWhereIsKey()
        + ", listingKey=" + getListingKey()
        + "}";
  }

  public static final class Builder {
  }
}
