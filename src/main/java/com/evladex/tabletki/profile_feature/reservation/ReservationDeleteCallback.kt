/*
 * Confirm handler for removing a reservation from history. It logs analytics and asks the view
 * model to delete the order. It then closes the confirm dialog, removes the reservation from the
 * shared profile view model if that is set, and pops the details dialog.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.profile_feature.R

internal class ReservationDeleteCallback(
    private val detailsDialog: ReservationDetailsDialog,
    private val basketDomain: BasketDomain
) : OnClickDialogCallback {
    override fun clickAccept(dialog: DialogFragment) {
        detailsDialog.run {
            // The logged simpleName is this callback's class, not the details dialog's.
            context?.firebaseAnalyticsLogEvent(eventName = "Reserve_History_Removing", simpleName = this@ReservationDeleteCallback.javaClass.simpleName)
            viewModel.deleteFromHistory(basketDomain.orderCode)
            dialog.dismissAllowingStateLoss()
            // profileSharedViewModel is lateinit and may not be set yet
            val sharedViewModel = try {
                profileSharedViewModel
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            sharedViewModel?.deleteReservation(basketDomain)
            try {
                // Failures while popping are swallowed; the delete request and the shared update
                // have already been made by this point.
                findNavController().popBackStack(R.id.reservationDetailsDialog, true)
            } catch (t: Throwable) {
            }
        }
    }

}
