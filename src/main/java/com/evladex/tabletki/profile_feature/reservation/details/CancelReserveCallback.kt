/*
 * Runs with the comment the user enters when cancelling a reservation: it logs a cancel event with
 * the details dialog's class name and the order price, then asks the reservation view model to
 * cancel that order code with the comment.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.BasketDomain

class CancelReserveCallback(val button: MaterialButton,
                            val domain: BasketDomain,
                            val dialog: ReservationDetailsDialog): ((String) -> Unit) {
    override fun invoke(comment: String) {
        button.context?.logEvent2("Reserve_Canceling", dialog::class.java.simpleName, domain.price)
        dialog.reservationViewModel.cancelReserve(domain.orderCode, comment)
    }
}
