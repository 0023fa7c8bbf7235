/*
 * Writes the reserve result's description onto the first contact row as its phone error, redraws
 * that row and scrolls the dialog to it.
 */
package com.evladex.tabletki.basket_feature.delivery

import com.evladex.tabletki.basket_feature.delivery.models.ContactInformationModel
import com.evladex.tabletki.basket_feature.delivery.recycler_view.DeliveryAdapter
import com.evladex.tabletki.core.domain.ReserveDomain

// Shows the reserve result description on the contact item and scrolls to it
internal suspend fun DialogDelivery.scrollToReservedItem(reserveResult: ReserveDomain) {
    (binding.recyclerView.adapter as DeliveryAdapter).let {
        val item = it.items
            .filterIsInstance<ContactInformationModel>()
            .firstOrNull()

        if (item != null) {
            // That one position drives both the redraw and the scroll.
            val indexOf = it.items.indexOf(item)
            item.phoneError = reserveResult.description
            it.notifyItemChanged(indexOf)
            scrollToChild(indexOf)
        }
    }
}
