/*
 * On a click, asks the view model for the order's link and passes a HeaderPopUpAction for it to
 * run afterwards.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import android.widget.ImageButton
import com.evladex.tabletki.core.domain.BasketDomain

class HeaderLinkClick(val domain: BasketDomain?,
                      val dialog: ReservationDetailsDialog,
                      val button: ImageButton): (View) -> Unit {
    override fun invoke(view: View) {
        // When no order is set, the click does nothing.
        domain?.run {
            dialog.reservationViewModel.getLinkForOrder(orderCode, HeaderPopUpAction(dialog, button))
        }
    }
}
