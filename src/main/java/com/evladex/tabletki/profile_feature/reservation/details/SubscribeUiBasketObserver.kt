/*
 * Turns each change of the dialog's observable basket into a SubscribeUiBasketCoroutine run,
 * launched in the dialog's lifecycleScope so that the run is cancelled with that lifecycle.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.evladex.tabletki.core.domain.BasketDomain
import kotlinx.coroutines.launch

class SubscribeUiBasketObserver(private val dialog: ReservationDetailsDialog) :
  (ObservableField<BasketDomain>) -> Unit {
  override fun invoke(basketDomainField: ObservableField<BasketDomain>) {

    // Read once, before launch, so the coroutine uses the basket present at notification time.
    val domain = basketDomainField.get()

    dialog.lifecycleScope.launch{
      SubscribeUiBasketCoroutine(
        basketDomain = domain,
        dialog = dialog
      ).run()
    }
  }
}
