package com.evladex.tabletki.map_feature.map

import com.evladex.tabletki.core.domain.LatLngObj

/**
 * The nullable Boolean flags have three states, with null kept distinct from false.
 */
data class MarkerModel(
    val id: String,
    val latLng: LatLngObj,
    val title: String,
    val description: String?,
    val hidePrice: Boolean?,
    val isSelected: Boolean,
    val inBasket: Boolean?,
    val isMobilePharmacy: Boolean?,
    val batchNo: String? = null,
    val dotColor: String? = null,
    val iconUrl: String? = null,
    val deliveryServiceId: String? = null,
    // the one marker a tap on the map picked (MapManager's item click)
    val selectedForSearch: Boolean = false
) {
    // (0, 0) stands for a pharmacy without coordinates
    val hasLocationInfo: Boolean
        get() = latLng.latitude != 0.0 || latLng.longitude != 0.0
}
