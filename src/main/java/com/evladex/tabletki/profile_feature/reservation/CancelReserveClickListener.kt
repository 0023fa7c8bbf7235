/*
 * Logs an analytics event for a reservation cancel with its message, then asks the view model to
 * cancel that order.
 */
package com.evladex.tabletki.profile_feature.reservation

import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.databinding.ItemReservationBinding

class CancelReserveClickListener(
    private val dialog: ReservationDetailsDialog,
    private val binding: ItemReservationBinding,
    private val basketDomain: BasketDomain?
) : (String) -> Unit {

    override fun invoke(message: String) {
        // The event is skipped when the dialog has no context, but cancelReserve is still called,
        // with orderCode null if basketDomain is null.
        dialog.context?.let { context ->
            context.firebaseAnalyticsLogEvent(
                eventName = "Reserve_Canceling",
                className = binding::class.java.simpleName,
                price = basketDomain?.price
            )
        }

        dialog.viewModel.cancelReserve(basketDomain?.orderCode, message)
    }
}
