/*
 * Builds the NavDirections for the where-is graph's five global actions. Each public factory
 * method turns its caller's arguments into one action object, sometimes reshaping them first: a
 * Sku becomes a ChoseQuantityModel, an AnyList becomes a FilterDefaultDomain array, and null
 * strings become empty ones. Every action class stores its arguments by name in the map it
 * inherits from GraphAction and supplies only its action id. GraphAction turns that map into the
 * Bundle the navigator hands to the destination, and gives all actions value equality over the map
 * plus the id.
 */
package com.evladex.tabletki.where_is_feature;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.AnyList;
import com.evladex.tabletki.core.domain.BasketListingKey;
import com.evladex.tabletki.core.domain.CityDomain;
import com.evladex.tabletki.core.domain.FilterDefaultDomain;
import com.evladex.tabletki.core.domain.MyLocationDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.domain.Sku;
import com.evladex.tabletki.core.enums.WhereIsKey;
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantityModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The where-is graph's global actions (where_is_navigation.xml). The screens' own Directions
 * classes delegate here; each action carries the arguments its destination reads from its Args.
 */
public class WhereIsGraphDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private WhereIsGraphDirections() {
  }

  /**
   * The map of the pharmacies. The old graph's last two flags have no argument in this one.
   */
  @NonNull
  public static ActionShowMapWhereIsDialogFragment actionShowMapWhereIsDialogFragment(boolean isFromDialog,
      @Nullable SearchDomain fromCardProductObj, @Nullable MyLocationDomain lastLocationDomain,
      boolean showPhotoSku, @Nullable String branchId, boolean unusedFirst, boolean unusedSecond) {
    // The constructor takes its parameters in a different order from this factory: isFromDialog
    // moves to third place and showPhotoSku to fifth. whereIsKey always starts as WhereIsKey.NONE,
    // and a caller changes it afterwards with setWhereIsKey.
    return new ActionShowMapWhereIsDialogFragment(fromCardProductObj, lastLocationDomain, isFromDialog, branchId,
        showPhotoSku, WhereIsKey.NONE);
  }

  @NonNull
  public static ActionShowSetAddressDialogFragment actionShowSetAddressDialogFragment(@Nullable CityDomain city,
      @Nullable MyLocationDomain lastLocation, @Nullable AnyList selectedList,
      @Nullable PostFindShopsListDomain postFindShopsListDomain) {
    return new ActionShowSetAddressDialogFragment(city, lastLocation, selectedList, postFindShopsListDomain);
  }

  @NonNull
  public static ActionShowAboutShopDialog actionShowAboutShopDialog(@NonNull String branchId,
      @NonNull String distance) {
    return new ActionShowAboutShopDialog(branchId, distance);
  }

  /**
   * The quantity chooser for the product in the pharmacy, seeded with what is in the basket.
   */
  @NonNull
  public static ActionShowChoseQuantitySkuDialogFragment actionShowChoseQuantitySkuDialogFragment(
      @Nullable Sku sku, @Nullable String branchId, boolean isFromCard) {
    // With a null sku, the model gets a null inner code and a new ObservableBoolean, which starts
    // false, in place of the basket flag. The last two values are fixed for every call.
    ChoseQuantityModel model = new ChoseQuantityModel(sku != null ? sku.getInnerCode() : null, branchId,
        sku != null ? sku.getInBasket() : new androidx.databinding.ObservableBoolean(), false,
        BasketListingKey.UNSPECIFIED);
    return new ActionShowChoseQuantitySkuDialogFragment(model, isFromCard);
  }

  /**
   * The default-filter options: the list's FilterDefaultDomain entries under the key and title.
   */
  @NonNull
  public static ActionShowDefaultFiltersDialogFragment actionShowDefaultFiltersDialogFragment(
      @Nullable String key, @Nullable String title, @Nullable AnyList list,
      @Nullable PostFindShopsListDomain postFindShopsListDomain) {
    // Only items that are FilterDefaultDomain instances are kept, in list order. For a list
    // holding a filter, a string and a second filter, the array has two entries; a null list gives
    // an empty array.
    List<FilterDefaultDomain> filters = new ArrayList<>();
    if (list != null) {
      for (Object item : list) {
        if (item instanceof FilterDefaultDomain) filters.add((FilterDefaultDomain) item);
      }
    }
    // The constructor's key and title are @NonNull, so a null key or title becomes an empty string
    // here.
    return new ActionShowDefaultFiltersDialogFragment(key != null ? key : "", title != null ? title : "",
        filters.toArray(new FilterDefaultDomain[0]), postFindShopsListDomain);
  }

  /**
   * Arguments kept by name, put into the bundle by their type as Safe Args does.
   */
  abstract static class GraphAction implements NavDirections {
    /**
     * Maps each argument name to its value; each action's constructor fills it, and getArguments,
     * equals and hashCode read it. Its iteration order is not defined, so none of those methods
     * depends on it.
     */
    final HashMap<String, Object> arguments = new HashMap<>();

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      for (Map.Entry<String, Object> entry : arguments.entrySet()) {
        Object value = entry.getValue();
        // The checks run in this order, so a type that is both Parcelable and Serializable goes in
        // as Parcelable. A null value is stored as a null Parcelable under its key, so the key is
        // still present in the Bundle.
        if (value == null || value instanceof Parcelable) {
          result.putParcelable(entry.getKey(), (Parcelable) value);
        } else if (value instanceof Parcelable[]) {
          // An array matches here only if its element type is Parcelable or a subtype of it. Any
          // other array falls through to the Serializable branch, since Java arrays are
          // Serializable.
          result.putParcelableArray(entry.getKey(), (Parcelable[]) value);
        } else if (value instanceof String) {
          result.putString(entry.getKey(), (String) value);
        } else if (value instanceof Boolean) {
          result.putBoolean(entry.getKey(), (Boolean) value);
        } else if (value instanceof Integer) {
          result.putInt(entry.getKey(), (Integer) value);
        } else {
          // A value that is none of the types above and not Serializable fails this cast with
          // ClassCastException.
          result.putSerializable(entry.getKey(), (Serializable) value);
        }
      }
      return result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) return true;
      if (object == null || getClass() != object.getClass()) return false;
      GraphAction that = (GraphAction) object;
      // The key sets are compared first because get returns null for a missing key, which the loop
      // below would otherwise treat as equal to a stored null.
      if (!arguments.keySet().equals(that.arguments.keySet())) return false;
      for (Map.Entry<String, Object> entry : arguments.entrySet()) {
        // Wrapping each value in a one-element array lets Arrays.deepEquals compare arrays by
        // content and handle nulls. So two actions holding equal FilterDefaultDomain arrays are
        // equal even when the arrays are different objects.
        if (!Arrays.deepEquals(new Object[]{entry.getValue()}, new Object[]{that.arguments.get(entry.getKey())})) {
          return false;
        }
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      for (Map.Entry<String, Object> entry : arguments.entrySet()) {
        // Summing the per-entry hashes makes the result independent of map iteration order.
        // deepHashCode on the wrapped value hashes arrays by content, which matches equals.
        result += entry.getKey().hashCode() ^ Arrays.deepHashCode(new Object[]{entry.getValue()});
      }
      return 31 * result + getActionId();
    }

    @Override
    public String toString() {
      // For an about-shop action this gives
      // ActionShowAboutShopDialog(actionId=<id>){branchId=<value>, distance=<value>}, with the
      // entries in map order.
      return getClass().getSimpleName() + "(actionId=" + getActionId() + "){" + arguments + "}";
    }
  }

  public static class ActionShowMapWhereIsDialogFragment extends GraphAction {
    /**
     * The constructors are package-private, so code outside this package gets actions only through
     * the factory methods.
     */
    ActionShowMapWhereIsDialogFragment(@Nullable SearchDomain fromCardProductObj,
        @Nullable MyLocationDomain lastLocationDomain, boolean isFromDialog, @Nullable String branchId,
        boolean showPhotoSku, @NonNull WhereIsKey whereIsKey) {
      arguments.put("fromCardProductObj", fromCardProductObj);
      arguments.put("lastLocationDomain", lastLocationDomain);
      arguments.put("isFromDialog", isFromDialog);
      arguments.put("branchId", branchId);
      arguments.put("showPhotoSku", showPhotoSku);
      arguments.put("whereIsKey", whereIsKey);
    }

    /**
     * Replaces the whereIsKey entry the constructor set and returns this, so the call can be
     * chained onto the factory call.
     */
    @NonNull
    public ActionShowMapWhereIsDialogFragment setWhereIsKey(@NonNull WhereIsKey whereIsKey) {
      arguments.put("whereIsKey", whereIsKey);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.actionShowMapWhereIsDialogFragment;
    }
  }

  public static class ActionShowSetAddressDialogFragment extends GraphAction {
    ActionShowSetAddressDialogFragment(@Nullable CityDomain city, @Nullable MyLocationDomain lastLocation,
        @Nullable AnyList selectedList, @Nullable PostFindShopsListDomain postFindShopsListDomain) {
      arguments.put("city", city);
      arguments.put("lastLocation", lastLocation);
      arguments.put("selectedList", selectedList);
      arguments.put("postFindShopsListDomain", postFindShopsListDomain);
    }

    @Override
    public int getActionId() {
      return R.id.actionShowSetAddressDialogFragment;
    }
  }

  public static class ActionShowAboutShopDialog extends GraphAction {
    ActionShowAboutShopDialog(@NonNull String branchId, @NonNull String distance) {
      arguments.put("branchId", branchId);
      arguments.put("distance", distance);
    }

    @Override
    public int getActionId() {
      return R.id.actionShowAboutShopDialog;
    }
  }

  public static class ActionShowChoseQuantitySkuDialogFragment extends GraphAction {
    ActionShowChoseQuantitySkuDialogFragment(@NonNull ChoseQuantityModel choseQuantityModel, boolean isFromCard) {
      arguments.put("choseQuantityModel", choseQuantityModel);
      arguments.put("isFromCard", isFromCard);
    }

    @Override
    public int getActionId() {
      return R.id.actionShowChoseQuantitySkuDialogFragment;
    }
  }

  public static class ActionShowDefaultFiltersDialogFragment extends GraphAction {
    ActionShowDefaultFiltersDialogFragment(@NonNull String key, @NonNull String title,
        @NonNull FilterDefaultDomain[] list, @Nullable PostFindShopsListDomain postFindShopsListDomain) {
      arguments.put("key", key);
      arguments.put("title", title);
      arguments.put("list", list);
      arguments.put("postFindShopsListDomain", postFindShopsListDomain);
    }

    @Override
    public int getActionId() {
      return R.id.actionShowDefaultFiltersDialogFragment;
    }
  }
}
