package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.MyLocationDomain

/**
 * Selecting a city drops all selected filters first, then replaces the location.
 */
class CityCallback(private val fragment: WhereIsFragment) : (CityDomain) -> Unit {
    override fun invoke(city: CityDomain) {
        with(fragment) {
            whereIsViewModel.clearAllSelectedFilters(true)
            // The location carries only the city id, names and bounds; setting it fires the
            // myLocation listener.
            whereIsViewModel.myLocation.set(
                MyLocationDomain(
                    geoCityId = city.id,
                    nameRu = city.nameRu,
                    nameUk = city.nameUk,
                    northEastLatLng = city.northEastLatLng,
                    southWestLatLng = city.southWestLatLng,
                )
            )
        }
    }
}
