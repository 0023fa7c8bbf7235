/*
 * Opens a product card preview for one reserved item when its row is clicked.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.reservation.recycler_view.views.OrderProductView

class ProductClickAction(val productView: OrderProductView,
                         val domain: ReserveItemDomain): (View) -> Unit {
    override fun invoke(view: View) {
        // The pressed state is cleared first so that the row does not stay highlighted while the
        // preview is shown.
        productView.isPressed = false
        // A null name reaches the preview as the text "null" because of toString. A missing
        // intCode is sent as 0, along with the reserve label and true.
        showCardPreview(domain.name.toString(),
                        domain.producer,
                        domain.intCode ?: 0,
                        productView.resources.getString(R.string.product_card_preview_reserve),
                        true)
    }
}
