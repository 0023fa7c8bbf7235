/*
 * Handles the dialog's loading flag. True clears the shared loading indicator and refetches the
 * current order by its code, while false redraws the dialog.
 */
package com.evladex.tabletki.profile_feature.reservation.details

class SubscribeUiLoadingObserver(private val dialog: ReservationDetailsDialog) :
  (Boolean) -> Unit {
  override fun invoke(isLoading: Boolean) {
    when {
      isLoading -> {
        dialog.sharedViewModelLazy.value.isLoading.set(false)
        when (val basketDomain = dialog.reservationViewModel.state.basketDomain) {
          // Without a stored basket there is no order code to fetch.
          null -> {
          }
          else -> {
            dialog.reservationViewModel.getOrderByCode(orderCode = basketDomain.orderCode)
          }
        }
      }
      else -> {
        dialog.updateUI()
      }
    }
  }
}
