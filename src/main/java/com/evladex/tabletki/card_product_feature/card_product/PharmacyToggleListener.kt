/*
 * Opens the where-is dialog with false, ignoring the received showInitialPharmacies value.
 */
package com.evladex.tabletki.card_product_feature.card_product

internal class PharmacyToggleListener(
    private val fragment: CardProductFragment
) : (Boolean) -> Unit {
    override fun invoke(showInitialPharmacies: Boolean) {
        fragment.openWhereIsDialog(false)
    }
}
