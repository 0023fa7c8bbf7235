/*
 * Reacts to a canceled-order result by showing an error message on the reservation details dialog,
 * launched in the dialog's lifecycle scope and cancelled with it.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.evladex.tabletki.core.domain.CanceledOrderDomain
import com.evladex.tabletki.profile_feature.R
import kotlinx.coroutines.launch

class ReservationDetailsCanceledOrderObserver(private val dialog: ReservationDetailsDialog) :
    (ObservableField<CanceledOrderDomain>) -> Unit {
    override fun invoke(canceledOrder: ObservableField<CanceledOrderDomain>) {
        dialog.lifecycleScope.launch {
            // A null or empty errorMessage falls back to the generic something-went-wrong text.
            dialog.showErrorMessage(
                if (canceledOrder.get()?.errorMessage.isNullOrEmpty())
                    dialog.resources.getString(R.string.something_went_wrong)
                else canceledOrder.get()?.errorMessage.toString(),
                dialog.resources.getString(R.string.ok_acceptable),
                dialog.resources.getString(R.string.profile_reservation_error)
            )
        }
    }
}
