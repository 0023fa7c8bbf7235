/*
 * Returns the activity's ViewModelStore, so view models kept there outlive the fragment and are
 * shared with sibling fragments.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
  
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
