/*
 * Turns a navigation Bundle into typed arguments for a map dialog and hands them back through
 * getters. fromBundle reads each key in turn. It enforces which keys are required and which must
 * be non-null, fills defaults for the optional ones, and stores everything in one HashMap. Every
 * getter, equals, hashCode and toString read from that map. The Builder is a second path: it takes
 * the six required values directly and passes its map to the new instance, which copies it. Either
 * path must run before the getters are used, since the getters only cast what the map holds.
 */
package com.evladex.tabletki.where_is_feature.dialog_map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.google.android.gms.common.internal.GeneratedCodeSteps;
import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.MyLocationDomain;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.enums.WhereIsKey;
import com.evladex.tabletki.core.models.DeliveryServiceFilter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MapWhereIsDialogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. The two booleans are stored boxed, and when filled by fromBundle any
   * object value may be null except whereIsKey and listingKey.
   */
  public final HashMap arguments = new HashMap();

  public MapWhereIsDialogFragmentArgs() {
  }

  /**
   * Copies the entries of the given map, so later changes to that map do not reach this instance;
   * the values themselves are shared, not copied.
   */
  public MapWhereIsDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A missing required key throws IllegalArgumentException. Optional keys get a default instead:
   * listingKey becomes BasketListingKey.UNSPECIFIED and the two delivery keys become null. The
   * checks run in key order, so the first missing or invalid key is the one reported.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MapWhereIsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MapWhereIsDialogFragmentArgs __result = new MapWhereIsDialogFragmentArgs();
    // Presence of this first key is decided by GeneratedCodeSteps.hasArgument, while every later
    // key is tested with Bundle.containsKey.
    if (GeneratedCodeSteps.hasArgument(MapWhereIsDialogFragmentArgs.class, bundle, "fromCardProductObj")) {
      SearchDomain fromCardProductObj;
      // The test is on the declared class, not on the stored value, so it decides the same way on
      // every call; when it passes, a value of another type under this key fails at the cast with
      // ClassCastException.
      if (Parcelable.class.isAssignableFrom(SearchDomain.class) || Serializable.class.isAssignableFrom(SearchDomain.class)) {
        fromCardProductObj = (SearchDomain) bundle.get("fromCardProductObj");
      } else {
        throw new UnsupportedOperationException(SearchDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("fromCardProductObj", fromCardProductObj);
    } else {
      throw new IllegalArgumentException("Required argument \"fromCardProductObj\" is missing and does not have an android:defaultValue");
    }
    // A present key holding null is accepted here and stored as null; of all the object keys, only
    // whereIsKey and listingKey are rejected when null.
    if (bundle.containsKey("lastLocationDomain")) {
      MyLocationDomain lastLocationDomain;
      if (Parcelable.class.isAssignableFrom(MyLocationDomain.class) || Serializable.class.isAssignableFrom(MyLocationDomain.class)) {
        lastLocationDomain = (MyLocationDomain) bundle.get("lastLocationDomain");
      } else {
        throw new UnsupportedOperationException(MyLocationDomain.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("lastLocationDomain", lastLocationDomain);
    } else {
      throw new IllegalArgumentException("Required argument \"lastLocationDomain\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isFromDialog")) {
      boolean isFromDialog;
      // getBoolean yields false when the stored value is not a boolean, so a mistyped value reads
      // as false rather than failing.
      isFromDialog = bundle.getBoolean("isFromDialog");
      __result.arguments.put("isFromDialog", isFromDialog);
    } else {
      throw new IllegalArgumentException("Required argument \"isFromDialog\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("branchId")) {
      String branchId;
      // getString returns null when the value is null or not a String, and that null is stored
      // without a check.
      branchId = bundle.getString("branchId");
      __result.arguments.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("showPhotoSku")) {
      boolean showPhotoSku;
      showPhotoSku = bundle.getBoolean("showPhotoSku");
      __result.arguments.put("showPhotoSku", showPhotoSku);
    } else {
      throw new IllegalArgumentException("Required argument \"showPhotoSku\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("whereIsKey")) {
      WhereIsKey whereIsKey;
      if (Parcelable.class.isAssignableFrom(WhereIsKey.class) || Serializable.class.isAssignableFrom(WhereIsKey.class)) {
        whereIsKey = (WhereIsKey) bundle.get("whereIsKey");
      } else {
        throw new UnsupportedOperationException(WhereIsKey.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // Unlike the earlier object keys, whereIsKey must be non-null, so a present but null value
      // throws.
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
      if (listingKey == null) {
        throw new IllegalArgumentException("Argument \"listingKey\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("listingKey", listingKey);
    } else {
      // An absent listingKey falls back to UNSPECIFIED, and a present null one has already thrown,
      // so this path always leaves a non-null listingKey in the map.
      __result.arguments.put("listingKey", BasketListingKey.UNSPECIFIED);
    }
    if (bundle.containsKey("deliveryServiceID")) {
      String deliveryServiceID;
      deliveryServiceID = bundle.getString("deliveryServiceID");
      __result.arguments.put("deliveryServiceID", deliveryServiceID);
    } else {
      // The key is still put, with null, so containsKey is true afterwards and equals treats it as
      // present.
      __result.arguments.put("deliveryServiceID", null);
    }
    if (bundle.containsKey("enabledDeliveryServices")) {
      DeliveryServiceFilter[] enabledDeliveryServices;
      // getParcelableArray returns a Parcelable[], which cannot be cast to
      // DeliveryServiceFilter[], so the elements are copied into a new array of the right type;
      // three elements fill a new length-3 array. An element that is not a DeliveryServiceFilter
      // makes System.arraycopy throw ArrayStoreException.
      Parcelable[] __array = bundle.getParcelableArray("enabledDeliveryServices");
      if(__array != null) {
        enabledDeliveryServices = new DeliveryServiceFilter[__array.length];
        System.arraycopy(__array, 0, enabledDeliveryServices, 0, __array.length);
      } else {
        enabledDeliveryServices = null;
      }
      __result.arguments.put("enabledDeliveryServices", enabledDeliveryServices);
    } else {
      __result.arguments.put("enabledDeliveryServices", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final SearchDomain getFromCardProductObj() {
    return (SearchDomain) arguments.get("fromCardProductObj");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final MyLocationDomain getLastLocationDomain() {
    return (MyLocationDomain) arguments.get("lastLocationDomain");
  }

  /**
   * Unboxes the stored Boolean, so the key must be present with a non-null value, as both
   * fromBundle and the Builder ensure.
   */
  public final boolean isFromDialog() {
    return (boolean) arguments.get("isFromDialog");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getBranchId() {
    return (String) arguments.get("branchId");
  }

  public final boolean isShowPhotoSku() {
    return (boolean) arguments.get("showPhotoSku");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final WhereIsKey getWhereIsKey() {
    return (WhereIsKey) arguments.get("whereIsKey");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public final BasketListingKey getListingKey() {
    // fromBundle defaults this value to UNSPECIFIED, but the Builder never puts the key, so on a
    // Builder-made instance this returns null.
    return (BasketListingKey) arguments.get("listingKey");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final String getDeliveryServiceId() {
    return (String) arguments.get("deliveryServiceID");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public final DeliveryServiceFilter[] getEnabledDeliveryServices() {
    // Returns the stored array itself, so changes to its elements are seen by this instance.
    return (DeliveryServiceFilter[]) arguments.get("enabledDeliveryServices");
  }

  /**
   * For each key in turn it checks first that the key is present on both sides or on neither, then
   * that the values match, with null equal only to null. A key missing on one side makes the pair
   * unequal even when both getters return null. So a Builder-made instance and a fromBundle one
   * with the same six values differ on listingKey.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    MapWhereIsDialogFragmentArgs that = (MapWhereIsDialogFragmentArgs) object;
    if (arguments.containsKey("fromCardProductObj") != that.arguments.containsKey("fromCardProductObj")) {
      return false;
    }
    if (getFromCardProductObj() != null ? !getFromCardProductObj().equals(that.getFromCardProductObj()) : that.getFromCardProductObj() != null) {
      return false;
    }
    if (arguments.containsKey("lastLocationDomain") != that.arguments.containsKey("lastLocationDomain")) {
      return false;
    }
    if (getLastLocationDomain() != null ? !getLastLocationDomain().equals(that.getLastLocationDomain()) : that.getLastLocationDomain() != null) {
      return false;
    }
    if (arguments.containsKey("isFromDialog") != that.arguments.containsKey("isFromDialog")) {
      return false;
    }
    if (isFromDialog() != that.isFromDialog()) {
      return false;
    }
    if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
    if (arguments.containsKey("showPhotoSku") != that.arguments.containsKey("showPhotoSku")) {
      return false;
    }
    if (isShowPhotoSku() != that.isShowPhotoSku()) {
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
    if (arguments.containsKey("deliveryServiceID") != that.arguments.containsKey("deliveryServiceID")) {
      return false;
    }
    if (getDeliveryServiceId() != null ? !getDeliveryServiceId().equals(that.getDeliveryServiceId()) : that.getDeliveryServiceId() != null) {
      return false;
    }
    if (arguments.containsKey("enabledDeliveryServices") != that.arguments.containsKey("enabledDeliveryServices")) {
      return false;
    }
    // Arrays.equals compares length and then each element with equals, so two distinct array
    // objects holding equal filters match, and two null arrays match.
    if (!Arrays.equals(getEnabledDeliveryServices(), that.getEnabledDeliveryServices())) {
      return false;
    }
    return true;
  }

  /**
   * Combines the same nine values as equals with the 31-multiplier scheme, so equal instances get
   * equal hashes. Booleans add 1 or 0, nulls add 0, and the int arithmetic wraps on overflow. Key
   * presence is not mixed in, so instances that differ only by a missing versus a null key share a
   * hash.
   */
  @Override
  public final int hashCode() {
    int result = 1;
    result = 31 * result + (getFromCardProductObj() != null ? getFromCardProductObj().hashCode() : 0);
    result = 31 * result + (getLastLocationDomain() != null ? getLastLocationDomain().hashCode() : 0);
    result = 31 * result + (isFromDialog() ? 1 : 0);
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (isShowPhotoSku() ? 1 : 0);
    result = 31 * result + (getWhereIsKey() != null ? getWhereIsKey().hashCode() : 0);
    result = 31 * result + (getListingKey() != null ? getListingKey().hashCode() : 0);
    result = 31 * result + (getDeliveryServiceId() != null ? getDeliveryServiceId().hashCode() : 0);
    // Arrays.hashCode hashes the elements, matching the element-wise Arrays.equals above, and
    // gives 0 for a null array.
    result = 31 * result + Arrays.hashCode(getEnabledDeliveryServices());
    return result;
  }

  /**
   * The array is appended via its default toString, which shows its type and identity hash rather
   * than the filters it holds.
   */
  @Override
  public final String toString() {
    return "MapWhereIsDialogFragmentArgs{"
        + "fromCardProductObj=" + getFromCardProductObj()
        + ", lastLocationDomain=" + getLastLocationDomain()
        + ", isFromDialog=" + isFromDialog()
        + ", branchId=" + getBranchId()
        + ", showPhotoSku=" + isShowPhotoSku()
        + ", whereIsKey=" + getWhereIsKey()
        + ", listingKey=" + getListingKey()
        + ", deliveryServiceID=" + getDeliveryServiceId()
        + ", enabledDeliveryServices=" + getEnabledDeliveryServices()
        + "}";
  }

  /**
   * Takes the six values that fromBundle requires. listingKey, deliveryServiceID and
   * enabledDeliveryServices are never put, so they stay absent instead of getting fromBundle's
   * defaults.
   */
  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull SearchDomain fromCardProductObj,
        @NonNull MyLocationDomain lastLocationDomain, boolean isFromDialog, @NonNull String branchId,
        boolean showPhotoSku, @NonNull WhereIsKey whereIsKey) {
      this.arguments.put("fromCardProductObj", fromCardProductObj);
      this.arguments.put("lastLocationDomain", lastLocationDomain);
      this.arguments.put("isFromDialog", isFromDialog);
      this.arguments.put("branchId", branchId);
      this.arguments.put("showPhotoSku", showPhotoSku);
      // Only whereIsKey is null-checked, and the check runs after the earlier values are already
      // in the map; the other object parameters are stored even if null.
      if (whereIsKey == null) {
        throw new IllegalArgumentException("Argument \"whereIsKey\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("whereIsKey", whereIsKey);
    }

    @NonNull
    public MapWhereIsDialogFragmentArgs build() {
      // The constructor copies the map, so later changes to the Builder's map do not reach the
      // built instance.
      return new MapWhereIsDialogFragmentArgs(arguments);
    }
  }
}
