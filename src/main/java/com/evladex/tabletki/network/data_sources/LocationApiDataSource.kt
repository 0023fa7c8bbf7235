/*
 * Fetches location data through LocationApi and turns each response into the app's domain objects.
 * Each public method calls execute() on one LocationApi request, then passes the result to
 * unwrapBody with a lambda that maps the body. The companion's CityResponse and AddressResponse
 * converters are shared by several of these methods. A bounding corner becomes a LatLngObj only
 * when both its latitude and longitude are non-null. The methods keep no state between calls.
 */
package com.evladex.tabletki.network.data_sources

import com.evladex.tabletki.core.domain.CityDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.core.domain.SubwaysDomain
import com.evladex.tabletki.network.exceptions.unwrapBody
import com.evladex.tabletki.network.response.AddressResponse
import com.evladex.tabletki.network.response.CityResponse
import com.evladex.tabletki.network.services.LocationApi

class LocationApiDataSource(private val locationApi: LocationApi) {
    /**
     * The list is mapped one to one in order through toMyLocationDomain, so every result has null
     * bounds. If the lambda receives a null body, !! throws NullPointerException.
     */
    fun getAddress(query: String): List<MyLocationDomain> {
        return locationApi.getAddressSimple(query).execute()
            .unwrapBody { list -> list!!.map { it.toMyLocationDomain() } }
    }

    fun getCities(): List<CityDomain> {
        return locationApi.getCities().execute()
            .unwrapBody { list -> list!!.map { it.toCityDomain() } }
    }

    /**
     * Unlike getCities and searchCity, this returns a single city rather than a list, built by the
     * same toCityDomain converter.
     */
    fun getCityByIp(): CityDomain {
        return locationApi.getLocationByIp().execute()
            .unwrapBody { it!!.toCityDomain() }
    }

    fun getLocationByCoordinates(
        lat: String,
        lng: String
    ): MyLocationDomain {
        // The coordinates are passed to the API as the caller's strings, unparsed. Unlike
        // toMyLocationDomain, this mapping fills both bounding corners and the city names from the
        // nested city, which may be null.
        return locationApi.getAddressByCoordinates(lat, lng).execute()
            .unwrapBody { response ->
                response!!.run {
                    MyLocationDomain(
                        cityId = cityId,
                        addressNameRu = addressNameRu,
                        addressNameUk = addressNameUk,
                        addressId = addressId,
                        northEastLatLng = if (northEastLat != null && northEastLng != null) LatLngObj(northEastLat, northEastLng) else null,
                        southWestLatLng = if (southWestLat != null && southWestLng != null) LatLngObj(southWestLat, southWestLng) else null,
                        // the response's own coordinates, not the request parameters
                        addressLatLng = if (this.lat != null && this.lng != null) LatLngObj(this.lat, this.lng) else null,
                        cityNameRu = city?.nameRu,
                        cityNameUk = city?.nameUk
                    )
                }
            }
    }

    fun getRadius(): List<FilterDefaultDomain> {
        return locationApi.getRadiusRange().execute()
            .unwrapBody { list ->
                list!!.map { FilterDefaultDomain(key = "radius", value = it.toDouble().toString(), name = it.toDouble().toString(), selected = false) }
            }
    }

    fun getSections(townId: String): List<SectionDomain> {
        return locationApi.getSectionsByTownId(townId).execute()
            .unwrapBody { list ->
                list!!.map {
                    // A corner with one missing coordinate is dropped whole. For example,
                    // northEastLat 50.4 with northEastLng null gives northEastLatLng null, while
                    // the other corner is still built.
                    SectionDomain(
                        id = it.id,
                        nameRu = it.nameRu,
                        nameUk = it.nameUk,
                        northEastLatLng =
                        if (it.northEastLat != null && it.northEastLng != null) LatLngObj(
                            it.northEastLat!!,
                            it.northEastLng!!
                        ) else null,
                        southWestLatLng =
                        if (it.southWestLat != null && it.southWestLng != null) LatLngObj(
                            it.southWestLat!!,
                            it.southWestLng!!
                        ) else null
                    )
                }
            }
    }

    fun getSubways(cityId: String): List<SubwaysDomain> {
        return locationApi.getMetroLines(cityId).execute()
            .unwrapBody { list ->
                list!!.map {
                    // Stations are mapped one to one, keeping the API's order and priority values,
                    // so any sorting by priority is left to callers.
                    SubwaysDomain(
                        id = it.id,
                        nameRu = it.nameRu,
                        nameUk = it.nameUk,
                        color = it.color,
                        stations = it.stations.map { s ->
                            StationDomain(
                                id = s.id,
                                nameRu = s.nameRu,
                                nameUk = s.nameUk,
                                lat = s.lat,
                                lng = s.lng,
                                priority = s.priority
                            )
                        }
                    )
                }
            }
    }

    /**
     * The search text is sent as given, and results use the same mapping as getCities.
     */
    fun searchCity(searchText: String): List<CityDomain> {
        return locationApi.searchCities(searchText).execute()
            .unwrapBody { list -> list!!.map { it.toCityDomain() } }
    }

    /**
     * The converters are declared as extensions inside the companion, so code outside this class
     * needs them in scope to call them.
     */
    companion object {
        fun CityResponse.toCityDomain() =
            CityDomain(
                id = id,
                northEastLatLng =
                if (northEastLat != null && northEastLng != null) LatLngObj(
                    northEastLat!!,
                    northEastLng!!
                ) else null,
                southWestLatLng =
                if (southWestLat != null && southWestLng != null) LatLngObj(
                    southWestLat!!,
                    southWestLng!!
                ) else null,
                nameRu = nameRu,
                nameUk = nameUk
            )

        /**
         * Address responses carry no bounds, so both corners are always null here. Only the point
         * itself is set, and only when lat and lng are both present.
         */
        fun AddressResponse.toMyLocationDomain() =
            MyLocationDomain(
                cityId = cityId,
                addressNameRu = nameRu,
                addressNameUk = nameUk,
                addressId = id,
                northEastLatLng = null,
                southWestLatLng = null,
                addressLatLng = if (lat != null && lng != null) LatLngObj(lat, lng) else null,
                cityNameRu = cityNameRu,
                cityNameUk = cityNameUk
            )
    }
}
