/*
 * Reloads the product card with the same arguments as CityChangeListener whenever the observed
 * boolean fires, ignoring its value.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.databinding.ObservableBoolean

internal class ObservableLoadListener(
    private val fragment: CardProductFragment
) : (ObservableBoolean) -> Unit {
    override fun invoke(observable: ObservableBoolean) {
        fragment.loadCardProduct(
            fragment.cardProductViewModel.state.cardProduct?.tradeName.toString(),
            fragment.cardProductViewModel.state.goodsIntCode,
            true
        )
    }
}
