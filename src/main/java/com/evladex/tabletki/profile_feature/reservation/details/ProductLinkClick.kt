/*
 * On a click, asks the view model for the order's link and passes a ProductPopUpAction as the
 * follow-up that shows the pop-up.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.core.domain.BasketDomain

class ProductLinkClick(val button: MaterialButton,
                       val domain: BasketDomain,
                       val dialog: ReservationDetailsDialog): (View) -> Unit {
    override fun invoke(view: View) {
        dialog.reservationViewModel.getLinkForOrder(domain.orderCode,
                                                    ProductPopUpAction(button, dialog))
    }
}
