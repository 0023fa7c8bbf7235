/*
 * Lists the navigation actions that the favorite products screen can take. Each method passes its
 * arguments unchanged to the MainGraphDirections method of the same name and returns that result,
 * so the graph-wide action is what gets navigated. The class only holds static methods.
 */
package com.evladex.tabletki.offline.favorite_products;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.evladex.tabletki.MainGraphDirections;
import com.evladex.tabletki.core.domain.BaseDataBodyDomain;
import com.evladex.tabletki.core.domain.ItemSkuDomain;
import com.evladex.tabletki.core.domain.SearchDomain;

public class FavoriteProductsFragmentDirections {
    /**
     * Private so the class cannot be instantiated; all access goes through the static methods.
     */
    private FavoriteProductsFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionGoToBasket() {
        // Takes no arguments and returns the plain NavDirections from the main graph.
        return MainGraphDirections.actionGoToBasket();
    }

    @NonNull
    public static NavDirections actionGoToCatalogGraph() {
        return MainGraphDirections.actionGoToCatalogGraph();
    }

    /**
     * Keeps the concrete MainGraphDirections action type rather than widening it to NavDirections,
     * so callers retain that type's own members.
     */
    @NonNull
    public static MainGraphDirections.ActionGoToCategory actionGoToCategory(
            @NonNull String headerTitle) {
        return MainGraphDirections.actionGoToCategory(headerTitle);
    }

    @NonNull
    public static MainGraphDirections.ActionGoToBaseData actionGoToBaseData(
            @NonNull BaseDataBodyDomain baseDataBody, @NonNull String headerTitle) {
        return MainGraphDirections.actionGoToBaseData(baseDataBody, headerTitle);
    }

    /**
     * All three values are passed in the same order to the main graph action.
     */
    @NonNull
    public static MainGraphDirections.ActionGoToCardProduct actionGoToCardProduct(
            @NonNull String tradeName, @NonNull ItemSkuDomain item,
            @NonNull String headerTitle) {
        return MainGraphDirections.actionGoToCardProduct(tradeName, item, headerTitle);
    }

    @NonNull
    public static MainGraphDirections.ActionGoToProfileMainFragment actionGoToProfileMainFragment() {
        return MainGraphDirections.actionGoToProfileMainFragment();
    }

    @NonNull
    public static MainGraphDirections.ActionShowAppreciateAppDialog actionShowAppreciateAppDialog(
            int key) {
        // The int key is forwarded as is, with no check or change here.
        return MainGraphDirections.actionShowAppreciateAppDialog(key);
    }

    @NonNull
    public static MainGraphDirections.ActionShowFilterDialogFragment actionShowFilterDialogFragment(
            @NonNull SearchDomain searchDomain) {
        return MainGraphDirections.actionShowFilterDialogFragment(searchDomain);
    }
}
