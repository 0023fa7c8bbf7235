/*
 * Gson model of a location with city and address identifiers, address names in two languages,
 * optional coordinate values and a nested city object.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys nameRu and nameUk fill addressNameRu and addressNameUk. Gson does not apply Kotlin
 * default arguments, but every defaulted field here defaults to null, so an absent key gives null
 * either way.
 */
class MyLocationResponse(
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("nameRu")
    val addressNameRu: String?,
    @SerializedName("nameUk")
    val addressNameUk: String?,
    @SerializedName("addressId")
    val addressId: String?,
    @SerializedName("northEastLat")
    val northEastLat: Double? = null,
    @SerializedName("northEastLng")
    val northEastLng: Double? = null,
    @SerializedName("southWestLat")
    val southWestLat: Double? = null,
    @SerializedName("southWestLng")
    val southWestLng: Double? = null,
    @SerializedName("lat")
    val lat: Double? = null,
    @SerializedName("lng")
    val lng: Double? = null,
    @SerializedName("city")
    val city: CityResponse?,

    )
