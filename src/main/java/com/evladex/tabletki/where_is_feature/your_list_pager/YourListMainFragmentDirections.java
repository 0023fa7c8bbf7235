/*
 * Gives the pager-hosted your-list screen its navigation actions. One is an argument-free action
 * to the search dialog, and five are typed actions built by WhereIsGraphDirections from the
 * arguments passed in. Its methods mirror the list screen's own directions, including the same
 * action id for the search dialog, so both screens open that dialog the same way. No state is
 * kept, and each call builds a new directions object for a NavController to navigate with.
 */
package com.evladex.tabletki.where_is_feature.your_list_pager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.core.AnyList;
import com.evladex.tabletki.core.domain.CityDomain;
import com.evladex.tabletki.core.domain.MyLocationDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.domain.Sku;
import com.evladex.tabletki.where_is_feature.R;
import com.evladex.tabletki.where_is_feature.WhereIsGraphDirections;

public class YourListMainFragmentDirections {
  /**
   * Private so the class acts only as a holder of static factories.
   */
  private YourListMainFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionYourListFragmentToYourListSearchDialogFragment() {
    // Reuses the yourListFragment action id, so resolving it needs that action to be reachable
    // from the destination the NavController is on.
    return new ActionOnlyNavDirections(R.id.action_yourListFragment_to_yourListSearchDialogFragment);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowMapWhereIsDialogFragment actionShowMapWhereIsDialogFragment(
      boolean showAll, @NonNull SearchDomain searchDomain, @NonNull MyLocationDomain myLocationDomain,
      boolean isFromSearch, @NonNull String currentSearch, boolean isSearchEnabled, boolean isOpenMap) {
    return WhereIsGraphDirections.actionShowMapWhereIsDialogFragment(showAll, searchDomain, myLocationDomain, isFromSearch, currentSearch, isSearchEnabled, isOpenMap);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowSetAddressDialogFragment actionShowSetAddressDialogFragment(
      @NonNull CityDomain cityDomain, @NonNull MyLocationDomain myLocation, @NonNull AnyList arrowBack,
      @NonNull PostFindShopsListDomain data) {
    // arrowBack and data are both required, and the four values are forwarded in the order the
    // delegate declares them.
    return WhereIsGraphDirections.actionShowSetAddressDialogFragment(cityDomain, myLocation, arrowBack, data);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowAboutShopDialog actionShowAboutShopDialog(@NonNull String id,
      @NonNull String name) {
    // Shop id and name are both required strings and are passed through unchanged.
    return WhereIsGraphDirections.actionShowAboutShopDialog(id, name);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowChoseQuantitySkuDialogFragment actionShowChoseQuantitySkuDialogFragment(
      @NonNull Sku sku, @Nullable String shopId, boolean prescription) {
    return WhereIsGraphDirections.actionShowChoseQuantitySkuDialogFragment(sku, shopId, prescription);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowDefaultFiltersDialogFragment actionShowDefaultFiltersDialogFragment(
      @NonNull String filter, @Nullable String map, @Nullable AnyList transform, @NonNull PostFindShopsListDomain data) {
    return WhereIsGraphDirections.actionShowDefaultFiltersDialogFragment(filter, map, transform, data);
  }
}
