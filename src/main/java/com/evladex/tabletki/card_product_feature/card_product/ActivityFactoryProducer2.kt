/*
 * Returns the hosting activity's default ViewModel factory; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
  
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
