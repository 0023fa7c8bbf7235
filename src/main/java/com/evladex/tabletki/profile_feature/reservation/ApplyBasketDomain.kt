/*
 * Applies a loaded basket to the reservation details dialog. A basket with a nonzero order code
 * logs a screen view. It refreshes the shared profile data when the status differs from the last
 * one seen, then records the new status and redraws. Any other basket makes the dialog remove
 * itself from the back stack.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.R

internal fun ReservationDetailsDialog.applyBasketDomain(basketDomain: BasketDomain?) {
    // A null basket or an order code of 0 is treated as having no reservation to show.
    if (basketDomain != null && basketDomain.orderCode != 0) {
        ActivityJob.sendFirebaseAnalyticsScreenView(
            ScreenViewDomain(
                type = ScreenViewDomain.Type.Reserves,
                screen = ScreenViewDomain.Screen.Reserve,
                name = basketDomain.orderCode.toString()
            )
        )
        val previousStatus = viewModel.state.previousStatus
        if (previousStatus != null) {
            // Example: a previous status of 2 and a new status of 3 triggers a refresh; on the
            // first load the previous status is null, so there is no refresh.
            if (previousStatus != basketDomain.status?.toInt()) {
                // profileSharedViewModel is lateinit and may not be set yet
                val sharedViewModel = try {
                    profileSharedViewModel
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                sharedViewModel?.updateData()
            }
        }
        // Stored after the comparison so the next call compares against this basket; a null status
        // skips the next comparison.
        viewModel.state.previousStatus = basketDomain.status?.toInt()
        updateUI()
    } else {
        try {
            // Pops up to and including the details destination; any failure here is ignored.
            findNavController().popBackStack(R.id.reservationDetailsDialog, true)
        } catch (t: Throwable) {
        }
    }
}
