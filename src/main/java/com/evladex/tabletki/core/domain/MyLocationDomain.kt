/*
 * Holds the user's chosen city and address as one parcelable value and converts it to and from the
 * separate address and city values. toCityDomain and toMyLocationDomain carry the city id, bounds
 * and both names across.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyLocationDomain(
    val cityId: String?,
    val addressNameRu: String? = null,
    val addressNameUk: String? = null,
    val addressId: String? = null,
    val northEastLatLng: LatLngObj? = null,
    val southWestLatLng: LatLngObj? = null,
    var addressLatLng: LatLngObj? = null,
    var cityNameRu: String? = null,
    var cityNameUk: String? = null
) : BaseCloneableDomain(), Parcelable


fun MyLocationDomain.toAddressDomain() = AddressDomain(
    addressId,
    addressNameRu,
    addressNameUk,
    addressLatLng
)

fun MyLocationDomain.toCityDomain() = CityDomain(
    id = cityId,
    northEastLatLng = northEastLatLng,
    southWestLatLng = southWestLatLng,
    nameRu = cityNameRu,
    nameUk = cityNameUk,
)

/**
 * Only city fields are filled, so the address fields and addressLatLng stay null, and an address
 * does not survive a round trip through toCityDomain.
 */
fun CityDomain.toMyLocationDomain() = MyLocationDomain(
    cityId = id,
    northEastLatLng = northEastLatLng,
    southWestLatLng = southWestLatLng,
    cityNameRu = nameRu,
    cityNameUk = nameUk,
)
