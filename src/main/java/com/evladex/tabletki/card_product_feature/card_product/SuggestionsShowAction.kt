/*
 * Opens the fragment's where-is dialog with flags false and true.
 */
package com.evladex.tabletki.card_product_feature.card_product

internal class SuggestionsShowAction(private val fragment: CardProductFragment) : () -> Unit {
  
  override fun invoke() {
    fragment.openWhereIsDialog(false, true)
  }
}
