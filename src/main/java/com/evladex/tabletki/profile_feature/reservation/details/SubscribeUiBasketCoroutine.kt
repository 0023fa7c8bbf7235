/*
 * Reacts to a new basket value for the reservation details dialog. With no basket or an order code
 * of 0 it pops the dialog off the navigation stack. Otherwise it reports a screen view, flags the
 * shared profile selection when the status changed since the last run, stores the new status, and
 * redraws the dialog.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.core.domain.BasketDomain

class SubscribeUiBasketCoroutine(
    private val basketDomain: BasketDomain?,
    private val dialog: ReservationDetailsDialog
) {

    suspend fun run() {
        when {
            basketDomain == null || basketDomain.orderCode == 0 -> {
                try {
                    // The inclusive flag also removes the dialog's own destination.
                    dialog.findNavController().popBackStack(R.id.reservationDetailsDialog, true)
                } catch (e: Throwable) {
                    // navigation failures are ignored
                }
            }
            else -> {
                ActivityJob.sendScreenView(ScreenViewDomain(screen = ScreenViewDomain.Screen.Reserve,
                    type = ScreenViewDomain.Type.Reserves,
                    code = basketDomain.orderCode.toString()))
                // previousStatus is null before the first basket arrives, so the first load never
                // posts the flag. For example, a stored 1 and an incoming status 2 post true.
                if (dialog.reservationViewModel.state.previousStatus != null &&
                    dialog.reservationViewModel.state.previousStatus != basketDomain.status?.toInt()) {
                    dialog.profileSharedViewModel?.selectionData?.postValue(true)
                }

                with(dialog.reservationViewModel.state) {
                    // Stored before updateUI so that the next run compares against this status.
                    previousStatus = this@SubscribeUiBasketCoroutine.basketDomain.status?.toInt()
                }
                dialog.updateUI()
            }
        }
    }
}
