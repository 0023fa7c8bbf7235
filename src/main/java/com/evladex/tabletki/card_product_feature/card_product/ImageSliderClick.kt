/*
 * Opens the image slider dialog at the tapped position when the product and its image list are
 * present.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.core.domain.CardProductDomain

internal class ImageSliderClick(
    private val fragment: CardProductFragment,
    private val cardProductDomain: CardProductDomain?
) : (Number) -> Unit {
    override fun invoke(
        position: Number
    ) {
        cardProductDomain?.let { cardProduct ->
            cardProduct.images?.let { images ->
                fragment.findNavController().currentDestination?.apply {
                    // Navigates only while the current destination's label equals the fragment's
                    // class name, so a second tap after the slider opens does nothing.
                    if (label == fragment.javaClass.simpleName) {
                        // Any navigation failure is swallowed, so the tap just has no effect.
                        runCatching {
                            // The Number position is cut to Int, so 2.0 opens image 2.
                            fragment.findNavController().navigate(
                                CardProductFragmentDirections.ToImageSliderDialog(
                                    images.toTypedArray(),
                                    position.toInt()
                                ).setIsProduct(true)
                            )
                        }
                    }
                }
            }
        }
    }
}
