package com.evladex.tabletki.profile_feature.reservation.details

import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.map_feature.map.MarkerModel
import kotlinx.coroutines.delay

/**
 * The order's marker on the details' map: the delivery service's branch (with the service's logo)
 * for a delivery, otherwise the pharmacy.
 */
class UpdateMarkerCoroutine(
  private val basketDomain: BasketDomain,
  private val dialog: ReservationDetailsDialog
) {

  suspend fun run() {
    val manager = dialog.mapManager ?: return
    val logo = basketDomain.deliveryData?.deliveryService?.logo

    // The logo is registered as an icon before the marker that uses it is placed.
    if (basketDomain.withDelivery) logo?.let { manager.setIconsList(listOf(it)) }

    delay(200)

    val point = if (basketDomain.withDelivery) {
      basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj
    } else {
      basketDomain.coordinate
    } ?: return

    manager.updateMarkersAndRoute(
      listOf(
        MarkerModel(
          id = basketDomain.pharmacyId ?: "",
          latLng = point,
          title = basketDomain.branch?.name ?: "",
          description = null,
          hidePrice = true,
          isSelected = true,
          inBasket = false,
          isMobilePharmacy = basketDomain.branch?.mobilePharmacy?.isMobilePharmacy ?: false,
          iconUrl = if (basketDomain.withDelivery) logo else null
        )
      )
    )
  }
}
