/*
 * Reacts to the A-plus content dialog's result: the string under "APlusContentDialog_Result"
 * either opens the instruction section dialog for the product in the view model state, or opens
 * the where-is dialog. Any other value, or none, does nothing.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.core.toAnyList

internal class APlusContentDialogResultListener(private val fragment: CardProductFragment) : (String, Bundle) -> Unit {
  
  override fun invoke(requestKey: String, result: Bundle) {
    val product = fragment.cardProductViewModel.state.cardProduct
    when (result.getString("APlusContentDialog_Result")) {
      "KEY_SHOW_INSTRUCTION" -> {
        product?.instructionByParts?.toAnyList()?.let { data ->
          val currentDest = fragment.findNavController().currentDestination
          // Navigates only while the current destination's label equals this fragment's class
          // name, so no navigation starts from another screen.
          if (currentDest?.label==fragment.javaClass.simpleName) {
            fragment.findNavController().navigate(
              CardProductFragmentDirections.ToAboutProductSectionDialogFragment(
                2,
                product.goodsName.toString(),
                data
              ),
            )
          }
        }
      }
      
      "KEY_SHOW_WHERE_IS" -> fragment.openWhereIsDialog(false)
    }
  }
}
