/*
 * Click handler that re-requests the current product card from the view model by its stored trade
 * name and int code.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.view.View

// dev settings
internal class DevSettingsClick(
    private val fragment: CardProductFragment
) : (View) -> Unit {
    override fun invoke(view: View) {
        val domain = fragment.cardProductViewModel.state.cardProduct
        // Unlike the reload listeners, this passes tradeName as is, possibly null, with no third
        // argument.
        fragment.cardProductViewModel.getCardProduct(
            domain?.tradeName,
            fragment.cardProductViewModel.state.goodsIntCode
        )
    }
}
