/*
 * Sets isInBasket to true only for a count above zero; null counts as zero.
 */
package com.evladex.tabletki.card_product_feature.card_product

internal class CartCountListener(private val fragment: CardProductFragment) : (Int?) -> Unit {
  
  override fun invoke(count: Int?) {
    fragment.cardProductViewModel.state.isInBasket.set((count ?: 0) > 0)
  }
}
