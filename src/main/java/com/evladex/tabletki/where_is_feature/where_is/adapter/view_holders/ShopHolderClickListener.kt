/*
 * Shows a popup hint next to one of the shop row's badge icons, picked by type: 0 anchors the
 * mobile pharmacy description on ivMobilePharmacy, 1 the processing title on ivFastOffer, and any
 * other value the in-cart description on ivInCart; a null text at any step shows nothing.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.view_holders

import android.view.View
import com.evladex.tabletki.core.domain.Card
import com.evladex.tabletki.where_is_feature.databinding.ItemShopBinding

class ShopHolderClickListener(
    private val card: Card,
    private val holder: ShopViewHolder,
    private val binding: ItemShopBinding,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            // Mobile pharmacy hint
            0 -> card.branch?.mobilePharmacy?.description?.let {
                holder.showPopUp(binding.ivMobilePharmacy, it)
            }

            // Fast offer hint
            1 -> card.processingInfo?.title?.let {
                holder.showPopUp(binding.ivFastOffer, it)
            }

            // In-cart hint
            else -> card.inCartDescription?.let {
                holder.showPopUp(binding.ivInCart, it)
            }
        }
    }
}
