/*
 * Defines four string key constants and CustomTestModel, a data class whose nine fields are all
 * nullable and include coordinates, bounds, priority and a filter key.
 */
package com.evladex.tabletki.core

import com.evladex.tabletki.core.domain.LatLngObj

const val KEY_ADDRESS = "address"
const val KEY_FILTER = "filter"
const val KEY_SECTION = "section"
const val KEY_STATION = "station"

/**
 * Data-class equality and copy cover all nine fields, including each LatLngObj.
 */
data class CustomTestModel(
    val key: String?,
    val id: String?,
    val nameRu: String?,
    val nameUk: String?,
    val latLng: LatLngObj? = null,
    val priority: Int? = null,
    val northEastLatLng: LatLngObj? = null,
    val southWestLatLng: LatLngObj? = null,
    val filterKey: String? = null
)
