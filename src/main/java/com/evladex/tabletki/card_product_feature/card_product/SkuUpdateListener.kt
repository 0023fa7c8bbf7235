/*
 * Applies a batch of SKU updates to the card's favorite and shopping-list flags. Only entries
 * whose int code matches the loaded product count. Other tags are ignored, and with no product
 * loaded the whole list is skipped.
 */
package com.evladex.tabletki.card_product_feature.card_product

import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag

internal class SkuUpdateListener(
    private val fragment: CardProductFragment
) : (ArrayList<UpdateSkuModel>) -> Unit {
    override fun invoke(list: ArrayList<UpdateSkuModel>) {
        // Entries run in list order, so when several match with one tag, the last value wins.
        list.forEach { skuModel ->
            fragment.cardProductViewModel.state.cardProduct?.let { cardProductDomain ->
                if (skuModel.intCode == cardProductDomain.goodsIntCode) {
                    when (skuModel.tag) {
                        UpdateSkuTag.FAVORITE -> {
                            // Example: flag false and update value true sets it to true, and a
                            // later duplicate true leaves it untouched.
                            if (fragment.cardProductViewModel.state.isAddedToFavoriteItems.get() != skuModel.value) {
                                fragment.cardProductViewModel.state.isAddedToFavoriteItems.set(skuModel.value)
                            }
                        }
                        UpdateSkuTag.SHOPPING_LIST -> {
                            if (fragment.cardProductViewModel.state.isAddedToShoppingList.get() != skuModel.value) {
                                // This flag is what HeaderShoppingListClick reads to choose
                                // between removal and adding.
                                fragment.cardProductViewModel.state.isAddedToShoppingList.set(skuModel.value)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }
}
