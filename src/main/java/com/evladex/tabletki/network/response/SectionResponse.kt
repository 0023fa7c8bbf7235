/*
 * Section record read by Gson: an id, two names and north-east and south-west corner coordinates,
 * each null when the JSON omits it.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class SectionResponse {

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
     * Double? rather than Double, so a missing coordinate reads as null instead of 0.0.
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
