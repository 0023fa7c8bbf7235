/*
 * Gson model of a subway line with its nested stations; every property has a default value, so a
 * key missing from the JSON leaves null or an empty list.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class SubwaysResponse {

    @SerializedName("id")
    val id: String? = null

    @SerializedName("nameRu")
    val nameRu: String? = null

    @SerializedName("nameUk")
    val nameUk: String? = null

    @SerializedName("color")
    val color: String? = null

    /**
     * Defaults to an empty list, so the list can be iterated without a null check when the key is
     * absent.
     */
    @SerializedName("stations")
    val stations: List<Station> = emptyList()

    class Station {

        @SerializedName("id")
        val id: String? = null

        @SerializedName("nameRu")
        val nameRu: String? = null

        @SerializedName("nameUk")
        val nameUk: String? = null

        // Coordinates stay as nullable strings, so converting them to numbers must handle null or
        // malformed text.
        @SerializedName("lat")
        val lat: String? = null

        @SerializedName("lng")
        val lng: String? = null

        @SerializedName("priority")
        val priority: Int? = null
    }
}
