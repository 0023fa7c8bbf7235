package com.evladex.tabletki.profile_feature.reservation.details

import com.evladex.tabletki.base.extensions.dpToPx
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.map_feature.map.MarkerModel
import kotlinx.coroutines.delay

class UpdateMarkerCoroutine(
  private val basketDomain: BasketDomain,
  private val dialog: ReservationDetailsDialog
) {

  suspend fun run() {

    // The logo is registered as an icon before the marker that uses it as markerIcon is placed.
    basketDomain.deliveryData?.deliveryService?.logo?.let {
      dialog.mapManager.setIconsList(listOf(it))
    }

    delay(200)

    // Without warehouse coordinates, no marker or route update happens.
    basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj?.let {
      dialog.mapManager.updateMarkersAndRoute(
          listOf(
            MarkerModel(
              id = "",
              coordinates = it,
              "",
              null,
              false,
              isCenteredVertical = true,
              false,
              isMobile = basketDomain.branch?.mobilePharmacy?.isMobilePharmacy ?: false,
              markerIcon = basketDomain.deliveryData?.deliveryService?.logo
              )
          ).apply {
            dialog.context?.let { context ->
              dpToPx(context, 60)
            }
          }
      )
    }



  }


}
