/*
 * Navigation shortcuts available from the offline card dialog. Every method forwards its arguments
 * unchanged to the method of the same name in MainGraphDirections and returns that result. This
 * gives the dialog the graph-wide destinations: basket, catalog, category, base data, product
 * card, profile, the appreciate dialog and the filter dialog. The class has no state and no action
 * of its own.
 */
package com.evladex.tabletki.offline;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.MainGraphDirections;
import com.evladex.tabletki.core.domain.BaseDataBodyDomain;
import com.evladex.tabletki.core.domain.ItemSkuDomain;
import com.evladex.tabletki.core.domain.SearchDomain;

public class OfflineCardDialogFragmentDirections {
  /**
   * Private constructor, because only the static methods are meant to be used.
   */
  private OfflineCardDialogFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionGoToBasket() {
    return MainGraphDirections.actionGoToBasket();
  }

  @NonNull
  public static NavDirections actionGoToCatalogGraph() {
    return MainGraphDirections.actionGoToCatalogGraph();
  }

  @NonNull
  public static MainGraphDirections.ActionGoToCategory actionGoToCategory(@NonNull String headerTitle) {
    return MainGraphDirections.actionGoToCategory(headerTitle);
  }

  @NonNull
  public static MainGraphDirections.ActionGoToBaseData actionGoToBaseData(@NonNull BaseDataBodyDomain baseDataBody,
      @NonNull String headerTitle) {
    return MainGraphDirections.actionGoToBaseData(baseDataBody, headerTitle);
  }

  @NonNull
  public static MainGraphDirections.ActionGoToCardProduct actionGoToCardProduct(@NonNull String tradeName,
      @NonNull ItemSkuDomain item, @NonNull String headerTitle) {
    return MainGraphDirections.actionGoToCardProduct(tradeName, item, headerTitle);
  }

  @NonNull
  public static MainGraphDirections.ActionGoToProfileMainFragment actionGoToProfileMainFragment() {
    return MainGraphDirections.actionGoToProfileMainFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionShowAppreciateAppDialog actionShowAppreciateAppDialog(int title) {
    return MainGraphDirections.actionShowAppreciateAppDialog(title);
  }

  @NonNull
  public static MainGraphDirections.ActionShowFilterDialogFragment actionShowFilterDialogFragment(
      @NonNull SearchDomain searchDomain) {
    return MainGraphDirections.actionShowFilterDialogFragment(searchDomain);
  }
}
