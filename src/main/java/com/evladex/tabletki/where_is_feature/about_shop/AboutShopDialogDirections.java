/*
 * Exposes the navigation actions that can be started from the about-shop dialog as static factory
 * methods. Each method passes its arguments unchanged, in the same order, to the method of the
 * same name on WhereIsGraphDirections and returns that method's action object. The private
 * constructor prevents instances, so the class serves only as a holder for these methods.
 */
package com.evladex.tabletki.where_is_feature.about_shop;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evladex.tabletki.core.AnyList;
import com.evladex.tabletki.core.domain.CityDomain;
import com.evladex.tabletki.core.domain.MyLocationDomain;
import com.evladex.tabletki.core.domain.PostFindShopsListDomain;
import com.evladex.tabletki.core.domain.SearchDomain;
import com.evladex.tabletki.core.domain.Sku;
import com.evladex.tabletki.where_is_feature.WhereIsGraphDirections;

public class AboutShopDialogDirections {
  private AboutShopDialogDirections() {
  }

  /**
   * Nullable parameters are handed on as they are; the four booleans have no default here, so
   * callers must supply each one.
   */
  @NonNull
  public static WhereIsGraphDirections.ActionShowMapWhereIsDialogFragment actionShowMapWhereIsDialogFragment(boolean isSelectedGoogle,
      @Nullable SearchDomain searchDomain, @Nullable MyLocationDomain myLocationDomain,
      boolean isSelectedWhereIs, @Nullable String encodedSearchPolygon, boolean isCancelAll,
      boolean isMyLocation) {
    return WhereIsGraphDirections.actionShowMapWhereIsDialogFragment(isSelectedGoogle, searchDomain, myLocationDomain, isSelectedWhereIs, encodedSearchPolygon, isCancelAll, isMyLocation);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowSetAddressDialogFragment actionShowSetAddressDialogFragment(@Nullable CityDomain cityDomain,
      @Nullable MyLocationDomain myLocationDomain, @Nullable AnyList list,
      @Nullable PostFindShopsListDomain selectAddressBody) {
    return WhereIsGraphDirections.actionShowSetAddressDialogFragment(cityDomain, myLocationDomain, list, selectAddressBody);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowAboutShopDialog actionShowAboutShopDialog(
      @NonNull String branchId, @NonNull String distance) {
    return WhereIsGraphDirections.actionShowAboutShopDialog(branchId, distance);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowChoseQuantitySkuDialogFragment actionShowChoseQuantitySkuDialogFragment(
      @Nullable Sku sku, @Nullable String branchId, boolean isFromYourlist) {
    // branchId is nullable in this action, unlike in actionShowAboutShopDialog.
    return WhereIsGraphDirections.actionShowChoseQuantitySkuDialogFragment(sku, branchId, isFromYourlist);
  }

  @NonNull
  public static WhereIsGraphDirections.ActionShowDefaultFiltersDialogFragment actionShowDefaultFiltersDialogFragment(
      @Nullable String branchId, @Nullable String filterId, @Nullable AnyList list,
      @Nullable PostFindShopsListDomain filtersBody) {
    return WhereIsGraphDirections.actionShowDefaultFiltersDialogFragment(branchId, filterId, list, filtersBody);
  }
}
