/*
 * Cancels a reservation with the chosen reason: it logs a cancel analytics event with the basket
 * price, then asks the dialog's view model to cancel by order code.
 */
package com.evladex.tabletki.profile_feature.reservation

import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.core.domain.BasketDomain

internal class ReservationCancelAction(
    private val dialog: ReservationDetailsDialog,
    private val basketDomain: BasketDomain?
) : (String?) -> Unit {
    /**
     * The reason and order code may be null and are passed on unchanged; the analytics event is
     * skipped when the dialog has no context.
     */
    override fun invoke(reason: String?) {
        dialog.run {
            context?.firebaseAnalyticsLogEvent(
                eventName = "Reserve_Canceling",
                simpleName = this.javaClass.simpleName,
                price = basketDomain?.price
            )
            viewModel.cancelReserve(
                orderCode = basketDomain?.orderCode,
                reason = reason
            )
        }
    }
}
