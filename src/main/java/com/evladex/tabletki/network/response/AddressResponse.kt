/*
 * Gson model of an address: id, Ru and Uk names, lat/lng coordinates, and its city's id and names;
 * all nullable, and compared by value as a data class.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class AddressResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("nameRu")
    val nameRu: String?,
    @SerializedName("nameUk")
    val nameUk: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?,
    @SerializedName("cityId")
    val cityId: String?,
    @SerializedName("cityNameRu")
    val cityNameRu: String?,
    @SerializedName("cityNameUk")
    val cityNameUk: String?
)
