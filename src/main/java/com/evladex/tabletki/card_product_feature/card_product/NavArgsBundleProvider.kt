/*
 * Returns the fragment's arguments bundle for its navigation args, and throws
 * IllegalStateException when the fragment has no arguments.
 */
package com.evladex.tabletki.card_product_feature.card_product

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class NavArgsBundleProvider(private val fragment: Fragment) : () -> Bundle {
  
  override fun invoke(): Bundle {
    return fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
  }
}
