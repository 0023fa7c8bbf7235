/*
 * Shows the dialog's "order can't be shared" popup; OrderLinkClickListener passes it to
 * getLinkForOrder.
 */
package com.evladex.tabletki.profile_feature.reservation

import com.evladex.tabletki.profile_feature.R

internal class ShowNotSharableMessage(private val dialog: ReservationDetailsDialog) : () -> Unit {
    override fun invoke() {
        dialog.showPopUp(dialog.resources.getString(R.string.sorry_this_order_cant_be_shared), 0)
    }
}
