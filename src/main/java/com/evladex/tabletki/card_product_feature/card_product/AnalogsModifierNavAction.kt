/*
 * Opens the modifier dialog for a product's analogs, using the view type, value and minimum price
 * from the analogs hint data.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.core.domain.CardProductDomain
import com.evladex.tabletki.core.enums.ScreenViewType

internal class AnalogsModifierNavAction(
  private val fragment: CardProductFragment,
  private val cardProductDomain: CardProductDomain?
) : () -> Unit {
  
  override fun invoke() {
    val currentDest = fragment.findNavController().currentDestination
    // Runs only while the current destination's label matches the fragment's class name. Each
    // missing field has a default: an empty array, DEFAULT, an empty string and 0f, so a null
    // product still opens the dialog.
    if (currentDest?.label==fragment.javaClass.simpleName) fragment.findNavController().navigate(
      CardProductFragmentDirections.ToModifierDialog(
        cardProductDomain?.getModifiersList()?.toTypedArray() ?: emptyArray(),
        cardProductDomain?.hintData?.analogsDataInfo?.screenViewType ?: ScreenViewType.DEFAULT,
        cardProductDomain?.hintData?.analogsDataInfo?.value ?: "",
        cardProductDomain?.hintData?.analogsDataInfo?.priceMin?.toFloat() ?: 0f
      )
    )
  }
}
