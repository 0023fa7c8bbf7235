/*
 * Carries shop locations, an optional map area bounded by south-west and north-east corners, and
 * cards grouped by batch number.
 */
package com.evladex.tabletki.core.domain

/**
 * batchCardLocation defaults to an empty list, but null can still be passed explicitly.
 */
data class FindShopsLocationDomain(
    val locations: List<ShopLocationDomain>?,
    val mapViewArea: MapViewArea?,
    val batchCardLocation: List<BatchCardLocation>? = emptyList()
) {
    data class MapViewArea(
        val southWestLatLng: LatLngObj?,
        val northEastLatLng: LatLngObj?
    )

    data class BatchCardLocation(
        val batchNo: String?,
        val cards: List<ShopLocationDomain>
    )
}
