/*
 * On a click, navigates from the current destination to whatever reserveStatusNavigation builds
 * from the order, the details dialog and the barcode.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import com.evladex.tabletki.core.domain.BasketDomain

class ReserveStatusNavigateClick(val domain: BasketDomain,
                                 val dialog: ReservationDetailsDialog,
                                 val barcode: String): (View) -> Unit {
    override fun invoke(view: View) {
        dialog.navigateFromCurrentDestination(reserveStatusNavigation(domain, dialog, barcode))
    }
}
