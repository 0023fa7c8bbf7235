/*
 * Gets CardProductViewModel from Koin, scoped to the owner's ViewModelStore, with no qualifier and
 * no definition parameters.
 */
package com.evladex.tabletki.card_product_feature.card_product

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

internal class CardProductViewModelProvider(private val owner: LifecycleOwner) : () -> CardProductViewModel {
  
  private val qualifier: Qualifier? = null
  private val parameters: (() -> DefinitionParameters)? = null
  
  override fun invoke(): CardProductViewModel {
    // The cast throws ClassCastException if the owner is not also a ViewModelStoreOwner.
    return (owner as ViewModelStoreOwner).getViewModel(CardProductViewModel::class, qualifier, parameters)
  }
}
