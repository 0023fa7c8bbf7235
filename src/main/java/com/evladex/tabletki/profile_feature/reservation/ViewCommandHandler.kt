/*
 * Forwards each ViewCommand it receives to the dialog's handleViewCommand.
 */
package com.evladex.tabletki.profile_feature.reservation

import com.evladex.tabletki.profile_feature.reservation.payment.ViewCommand

internal class ViewCommandHandler(private val dialog: ReservationDetailsDialog) :  (ViewCommand) -> Unit{
    override fun invoke(viewCommand: ViewCommand) {
        dialog.handleViewCommand(viewCommand)
    }
}
