/*
 * Opens the product preview for an item in a reservation, labelled with the my_reserved string.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.view.View
import com.evladex.tabletki.base.navifation.openPreviewDialog
import com.evladex.tabletki.base.recycler_view.views.ItemCardInReserveView
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.profile_feature.R

class ReserveItemClickListener(
    private val card: ItemCardInReserveView,
    private val item: ReserveItemDomain
) : (View) -> Unit {

    override fun invoke(view: View) {
        // Resets the card's pressed look before the preview opens.
        card.isPressed = false
        openPreviewDialog(
            item.name.toString(),
            item.producer,
            item.intCode?.toInt() ?: 0,
            card.resources.getString(R.string.my_reserved),
            true
        )
    }
}
