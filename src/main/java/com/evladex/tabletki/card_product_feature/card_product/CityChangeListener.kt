/*
 * Reloads the current product card by trade name and int code whenever a city change arrives.
 */
package com.evladex.tabletki.card_product_feature.card_product

import com.evladex.tabletki.core.domain.CityDomain

internal class CityChangeListener(
    private val fragment: CardProductFragment
) : (CityDomain?) -> Unit {
    override fun invoke(domain: CityDomain?) {
        // With no product loaded, tradeName.toString() yields the text "null", and the received
        // city itself is ignored.
        fragment.loadCardProduct(
            fragment.cardProductViewModel.state.cardProduct?.tradeName.toString(),
            fragment.cardProductViewModel.state.goodsIntCode,
            true
        )
    }
}
