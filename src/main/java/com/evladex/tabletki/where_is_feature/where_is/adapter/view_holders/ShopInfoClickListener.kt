/*
 * Shows a ShopView popup for a tapped badge: type 0 shows the mobile pharmacy description on
 * ivMobilePharmacy, any other type the in-cart description on ivInCart; null text shows nothing.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.view.View
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.where_is_feature.databinding.ViewShopBinding

class ShopInfoClickListener(
    private val card: Card,
    private val view: ShopView,
    private val binding: ViewShopBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Mobile pharmacy hint
            0 -> card.branch?.mobilePharmacy?.description?.let {
                // this.view is needed because onClick's own parameter is also named view and would
                // shadow the ShopView field.
                this.view.showPopUp(it, true, binding.ivMobilePharmacy)
            }

            // In-cart hint
            else -> card.inCartDescription?.let {
                this.view.showPopUp(it, true, binding.ivInCart)
            }
        }
    }
}
