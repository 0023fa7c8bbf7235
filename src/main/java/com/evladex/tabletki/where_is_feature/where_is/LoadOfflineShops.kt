/*
 * Loads favorite shops from offline storage and turns each into a map marker and a card, then
 * posts the cards and the markers to their sources.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.map_feature.map.MarkerModel

suspend fun WhereIsViewModel.getOfflineShops() {
    val offlineShopsDomains = offlineRepository.getFavoriteShops()
    val markers = arrayListOf<MarkerModel>()
    val cards = offlineShopsDomains.map {
        // The last marker argument falls back to false when mobilePharmacy is null.
        markers.add((MarkerModel(it.id, it.latLng, "", null, false, false, false, (it.mobilePharmacy?.isMobilePharmacy
                ?: false))))
        Card(it.id, it.name, it.address, it.latLng, null, null, null, emptyList(), null, null, null, null, it,
                null, null, null, null)
    }

    additionalFilterSource.postValue(cards)
    mapMarkersSource.postValue(markers)
}
