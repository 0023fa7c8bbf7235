/*
 * Handles a click on the order link by asking the dialog's view model for this order's link,
 * passing a callback that shows a not-shareable message.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.view.View
import com.evladex.tabletki.core.domain.BasketDomain

internal class OrderLinkClickListener(private val basketDomain: BasketDomain, private val dialog: ReservationDetailsDialog) :
    (View) -> Unit {
    override fun invoke(view: View) {
        dialog.viewModel.getLinkForOrder(
            basketDomain.orderCode,
            ShowNotSharableMessage(dialog)
        )
    }
}
