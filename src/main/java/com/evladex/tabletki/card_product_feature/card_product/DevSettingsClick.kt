package com.evladex.tabletki.card_product_feature.card_product

import android.view.View

// dev settings
internal class DevSettingsClick(
    private val fragment: CardProductFragment
) : (View) -> Unit {
    /**
     * Fetches the card again by intCode; a missing trade name stays null here.
     */
    override fun invoke(view: View) {
        val domain = fragment.cardProductViewModel.state.domain()
        fragment.cardProductViewModel.getCardProduct(
            fragment.cardProductViewModel.state.intCode(),
            domain?.tradeName
        )
    }
}
