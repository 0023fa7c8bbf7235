/*
 * Stores a shop search result in the map view model and updates the shop count. When the result
 * has exactly one filter group, it also sets the minimum count.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.core.domain.PostFindShopsListDomain

class ShopsListResultHandler(
    private val fragment: BaseMapWhereIsDialogFragment
) : (PostFindShopsListDomain) -> Unit {
    override fun invoke(listDomain: PostFindShopsListDomain) {
        // A null filter list gives a count of 0.
        fragment.mapViewModel.shopCount.set(listDomain.searchFilter?.size ?: 0)
        fragment.mapViewModel.searchRequest = listDomain
        listDomain.searchFilter?.let {
            if (it.size == 1) {
                // With one filter, its item count becomes the minimum; three items sets 3, and
                // null items sets 0.
                fragment.mapViewModel.filterMinCount.set(it[0].items?.size ?: 0)
            }
        }

        // The first result only arms the flag; later results reload the shops
        if (fragment.shouldFetchShops) {
            fragment.mapViewModel.loadShopsLocations(null)
        } else {
            fragment.shouldFetchShops = true
        }
    }
}
