package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.reservation.recycler_view.views.OrderProductView

class ProductClickAction(val productView: OrderProductView,
                         val domain: ReserveItemDomain): (View) -> Unit {
    override fun invoke(p1: View) {
        // Clears the row's pressed state before the preview opens.
        productView.isPressed = false
        // cardId is name.toString(), and a missing intCode is sent as product id 0.
        showCardPreview(cardId = domain.name.toString(),
                        producer = domain.producer,
                        productId = domain.intCode ?: 0,
                        previousScreen = productView.resources.getString(R.string.product_card_preview_reserve),
                        cardPreview = true)
    }
}
