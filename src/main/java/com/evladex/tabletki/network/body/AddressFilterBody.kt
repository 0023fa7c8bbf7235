/*
 * Describes one address entry for AdditionalFilter's metroStations, townSections and
 * customAddresses lists; every field is read-only and nullable.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class AddressFilterBody(
    @SerializedName("id")
    val id: String?,
    @SerializedName("nameRu")
    val nameRu: String?,
    @SerializedName("nameUk")
    val nameUk: String?,
    @SerializedName("lat")
    val lat: Double?,
    @SerializedName("lng")
    val lng: Double?
)
