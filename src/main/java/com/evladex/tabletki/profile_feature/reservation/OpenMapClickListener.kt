/*
 * Opens an external map app at the reservation's location with a geo: URI, using the delivery
 * warehouse coordinates for delivery orders and the basket coordinate otherwise.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.content.Intent
import android.net.Uri
import android.view.View
import com.evladex.tabletki.core.domain.BasketDomain

class OpenMapClickListener(
    private val basketDomain: BasketDomain?,
    private val dialog: ReservationDetailsDialog
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Nothing happens unless both basketDomain and its coordinate exist.
        basketDomain ?: return
        basketDomain.coordinate ?: return

        // latLat takes the latitude and lat the longitude; runCatching drops any failure, such as
        // no app handling the intent.
        runCatching {
            val latLat = if (basketDomain.withDelivery) {
                basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj?.latitude
            } else {
                basketDomain.coordinate?.latitude
            }
            val lat = if (basketDomain.withDelivery) {
                basketDomain.deliveryData?.deliveryServiceWhs?.latLngObj?.longitude
            } else {
                basketDomain.coordinate?.longitude
            }

            dialog.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("geo:$latLat,$lat?q=$latLat,$lat")
                )
            )
        }
    }
}
