/*
 * Updates isAddedToShoppingList: null, zero or negatives give false, and any positive value gives
 * true.
 */
package com.evladex.tabletki.card_product_feature.about_product

internal class AddedToShoppingListHandler(
	private val fragment: AboutProductFragment
) : (Int?) -> Unit {
    override fun invoke(integer: Int?) {
        fragment.viewModel.isAddedToShoppingList.set((integer ?: 0) > 0)
    }
}
