/*
 * Resets the filter selection. It saves an empty address list to preferences, reloads the filters
 * from an empty list and clears the has-filters flag.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.CustomTestModel
import com.evladex.tabletki.core.domain.SearchDomain.Companion.toFindShopObjDomain

internal suspend fun WhereIsViewModel.clearAllSelectedFilters(cityChanged: Boolean?) {
    cardsRepository.saveListToSharedPreferences("tag_selected_address_list", ArrayList<CustomTestModel?>())
    loadSelectedFilters(ArrayList(), true)
    stateModel.hasSelectedFilters.set(false)
    // This runs only when the screen came from search and the city did not change; null counts as
    // unchanged. The search's filters are emptied in place, and the search is republished as the
    // only shop object.
    if (stateModel.isFromSearch() && cityChanged != true) {
        stateModel.searchDomain?.let { searchObj ->
            if (searchObj.filtersList.isNotEmpty()) {
                searchObj.filtersList.clear()
            }
            shopObjectsSource.postValue(
                listOf(
                    searchObj.toFindShopObjDomain(false)
                )
            )
        }
    }
}
