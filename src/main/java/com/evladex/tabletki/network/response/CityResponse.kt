/*
 * Holds a city parsed by Gson, which fills the fields by reflection; the private setters leave
 * every property read-only to other Kotlin code after parsing.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class CityResponse {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("nameRu")
    var nameRu: String? = null
        private set

    @SerializedName("nameUk")
    var nameUk: String? = null
        private set

    /**
     * The four coordinate properties form a northeast and a southwest latitude and longitude pair.
     */
    @SerializedName("northEastLat")
    var northEastLat: Double? = null
        private set

    @SerializedName("northEastLng")
    var northEastLng: Double? = null
        private set

    @SerializedName("southWestLat")
    var southWestLat: Double? = null
        private set

    @SerializedName("southWestLng")
    var southWestLng: Double? = null
        private set
}
