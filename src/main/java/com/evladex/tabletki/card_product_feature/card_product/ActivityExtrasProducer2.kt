/*
 * Supplies ViewModel creation extras taken from the hosting activity.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityExtrasProducer2(private val fragment: Fragment) : () -> CreationExtras {
  
  private val extrasProducer: (() -> CreationExtras?)? = null
  
  /**
   * With extrasProducer null, this returns the activity's defaults; requireActivity throws if the
   * fragment is not attached.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
