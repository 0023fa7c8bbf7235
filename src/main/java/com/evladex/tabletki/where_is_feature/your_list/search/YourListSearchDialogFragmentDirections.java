/*
 * Gives the search dialog of the your-list screen typed navigation actions toward the map,
 * address, shop info, quantity and default-filter dialogs. Each static method forwards its
 * arguments, in order, to the matching WhereIsGraphDirections factory and returns that object.
 * These actions therefore share their argument lists with other directions that use the same
 * factories. The class holds no state, and unlike the list screen it offers no action that opens
 * the search dialog itself.
 */
package com.evladex.tabletki.where_is_feature.your_list.search;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evladex.tabletki.core.AnyList;
import com.evladex.tabletki.core.domain.CityDomain;
import com.evladex.tabletki.core.domain.MyLocationDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.domain.Sku;
import com.evladex.tabletki.where_is_feature.WhereIsGraphDirections;

public class YourListSearchDialogFragmentDirections {
  /**
   * Blocks instantiation, since the class is used only through its static methods.
   */
  private YourListSearchDialogFragmentDirections() {
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowMapWhereIsDialogFragment actionShowMapWhereIsDialogFragment(
      boolean showAll, @NonNull SearchDomain searchDomain, @NonNull MyLocationDomain myLocationDomain,
      boolean isFromSearch, @NonNull String currentSearch, boolean isSearchEnabled, boolean isOpenMap) {
    // The three flags around currentSearch travel exactly as given, and nothing is defaulted here.
    return WhereIsGraphDirections.actionShowMapWhereIsDialogFragment(showAll, searchDomain, myLocationDomain, isFromSearch, currentSearch, isSearchEnabled, isOpenMap);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowSetAddressDialogFragment actionShowSetAddressDialogFragment(
      @NonNull CityDomain cityDomain, @NonNull MyLocationDomain myLocation, @NonNull AnyList arrowBack,
      @NonNull PostFindShopsListDomain data) {
    return WhereIsGraphDirections.actionShowSetAddressDialogFragment(cityDomain, myLocation, arrowBack, data);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowAboutShopDialog actionShowAboutShopDialog(@NonNull String id,
      @NonNull String name) {
    return WhereIsGraphDirections.actionShowAboutShopDialog(id, name);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowChoseQuantitySkuDialogFragment actionShowChoseQuantitySkuDialogFragment(
      @NonNull Sku sku, @Nullable String shopId, boolean prescription) {
    // A null shopId is allowed and forwarded as is, unlike sku.
    return WhereIsGraphDirections.actionShowChoseQuantitySkuDialogFragment(sku, shopId, prescription);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowDefaultFiltersDialogFragment actionShowDefaultFiltersDialogFragment(
      @NonNull String filter, @Nullable String map, @Nullable AnyList transform, @NonNull PostFindShopsListDomain data) {
    return WhereIsGraphDirections.actionShowDefaultFiltersDialogFragment(filter, map, transform, data);
  }
}
