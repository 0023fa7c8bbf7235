package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.MyLocationDomain

/**
 * Selecting a city replaces the location, then drops the selected addresses and reloads the list.
 */
class CityCallback(private val fragment: WhereIsFragment) : (CityDomain) -> Unit {
    override fun invoke(city: CityDomain) {
        with(fragment) {
            // The location carries only the city id, names and bounds. It is set first, so the
            // rebuilt selection takes no address of the old location.
            whereIsViewModel.myLocation.set(
                MyLocationDomain(
                    cityId = city.id,
                    cityNameRu = city.nameRu,
                    cityNameUk = city.nameUk,
                    northEastLatLng = city.northEastLatLng,
                    southWestLatLng = city.southWestLatLng,
                )
            )
            whereIsViewModel.setAddresses(emptyList())
        }
    }
}
