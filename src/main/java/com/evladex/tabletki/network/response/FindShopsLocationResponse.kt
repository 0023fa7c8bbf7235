/*
 * Models a shop location search result parsed by Gson: a list of card locations, a map bounding
 * box, and optional location groups per batch number.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * The batchCardLocation default applies only when Kotlin code calls the constructor; Gson parsing
 * can leave it null.
 */
class FindShopsLocationResponse(
    @SerializedName("cardLocation") val locations: List<LocationModelResponse>,
    @SerializedName("mapViewArea") val mapViewArea: MapViewArea,
    @SerializedName("batchCardLocation") val batchCardLocation: List<BatchCardLocation>? = emptyList()
) {
    class LocationModelResponse(
        @SerializedName("id") val id: String,
        @SerializedName("location") val location: String,
        @SerializedName("priceSumMin") val priceSumMin: Double?,
        @SerializedName("searchFilterQuantity") val searchFilterQuantity: String?,
        @SerializedName("inCart") val inCart: Boolean?,
        @SerializedName("hidePrice") val hidePrice: Boolean?,
        @SerializedName("isMobilePharmacy") val isMobilePharmacy: Boolean?
    )

    /**
     * The minimum and maximum latitude and longitude give opposite corners of the area to show,
     * and any of them may be null.
     */
    class MapViewArea(
        @SerializedName("coordinateMinLat") val coordinateMinLat: Double?,
        @SerializedName("coordinateMinLng") val coordinateMinLng: Double?,
        @SerializedName("coordinateMaxLat") val coordinateMaxLat: Double?,
        @SerializedName("coordinateMaxLng") val coordinateMaxLng: Double?
    )

    /**
     * Reuses the cardLocation key, so each batch lists entries shaped like the top-level ones.
     */
    data class BatchCardLocation(
        @SerializedName("batchNo") val batchNo: String?,
        @SerializedName("cardLocation") val locations: List<LocationModelResponse>
    )
}
