/*
 * Shows the cancel-reservation confirmation for one order. Cancelling only starts once that
 * confirmation calls the CancelReserveCallback built here from the same button, order and details
 * dialog.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import com.evladex.tabletki.profile_feature.reservation.CancelReservationDialog
import android.view.View
import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.core.domain.BasketDomain

class CancelReserveClick(val button: MaterialButton,
                         val domain: BasketDomain,
                         val dialog: ReservationDetailsDialog): (View) -> Unit {
    override fun invoke(view: View) {
        // The confirmation's class name is passed as its tag when the details dialog shows it.
        dialog.showDialogFragment(
            CancelReservationDialog(
                CancelReserveCallback(
                    button = button,
                    domain = domain,
                    dialog = dialog
                )
            ), CancelReservationDialog::class.java.name)
    }
}
