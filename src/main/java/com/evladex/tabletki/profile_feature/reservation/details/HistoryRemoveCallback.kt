/*
 * Runs when the user accepts the delete-history pop-up. It logs the removal, asks the view model
 * to delete the order code from history, and closes the pop-up. It then posts the removed order to
 * the shared profile view model and leaves the details screen.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class HistoryRemoveCallback(val button: MaterialButton,
                            val domain: BasketDomain,
                            val dialog: ReservationDetailsDialog): OnClickDialogCallback {
    override fun clickAccept(fragment: DialogFragment) {
        button.context?.logEvent2("Reserve_History_Removing", dialog::class.java.simpleName)
        dialog.reservationViewModel.deleteFromHistory(domain.orderCode)
        // dismissAllowingStateLoss closes the pop-up without throwing even if the fragment state
        // was already saved.
        fragment.dismissAllowingStateLoss()
        // If the shared view model or its dialogData is null, nothing is posted. postValue
        // delivers the order on the main thread.
        dialog.profileSharedViewModel?.dialogData?.postValue(domain)
        // Failures to pop the back stack are caught and ignored.
        try {
            dialog.findNavController().popBackStack(2131362974, true)
        } catch (e: Throwable) {}
    }
}
