/*
 * On a retry click, rebuilds the reserve-status navigation from the order, the dialog and the
 * barcode, then navigates from the current destination, the same call ReserveStatusNavigateClick
 * makes.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import com.evladex.tabletki.core.domain.BasketDomain

class ReserveStatusRetryClick(val domain: BasketDomain,
                              val dialog: ReservationDetailsDialog,
                              val barcode: String): (View) -> Unit {
    override fun invoke(view: View) {
        dialog.navigateFromCurrentDestination(reserveStatusNavigation(domain, dialog, barcode))
    }
}
