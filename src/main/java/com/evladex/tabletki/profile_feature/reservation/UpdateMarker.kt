/*
 * Puts the reservation's pickup point on the dialog's map. It registers the delivery service logo
 * as an icon, waits briefly, then adds one selected marker at the warehouse coordinate.
 */
package com.evladex.tabletki.profile_feature.reservation

import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.map_feature.map.MarkerModel
import kotlinx.coroutines.delay

internal suspend fun ReservationDetailsDialog.updateMarker(basketDomain: BasketDomain){
    basketDomain.deliveryData?.deliveryService?.logo?.let { icon ->
        mapManager.setIconsList(listOf(icon))
    }
    // Suspends 100 ms after the icon list is set and before the marker that uses that logo is
    // added; without a coordinate no marker is added.
    delay(100)
    basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj?.let {
        mapManager.addSelectedMarkers(listOf(
            MarkerModel(
                address = "",
                coordinate = it,
                "",
                null,
                false,
                true,
                false,
                deliveryIcon = basketDomain.deliveryData?.deliveryService?.logo
            )
        ))
    }
}
