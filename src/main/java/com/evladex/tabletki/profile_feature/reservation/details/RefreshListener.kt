/*
 * Refreshes ReservationDetailsDialog on a swipe. When offline it only rechecks the server
 * connection; when online it reloads the order by shared key if one is present, otherwise by order
 * code.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val dialog: ReservationDetailsDialog)
    : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        if (dialog.reservationViewModel.state.isOffline.get()) {
            dialog.reservationViewModel.checkConnectionToServer()
        } else {
            val navArgs = dialog.navArgsLazy.value

            if (navArgs.sharedKey.isNullOrEmpty()) {
                // The code falls back from the nav argument to the loaded basket's code, then to
                // 0.
                dialog.reservationViewModel.getOrderByCode(navArgs.orderCode?.toInt() ?: dialog.
                    reservationViewModel.state.basketDomain?.orderCode ?: 0)
            } else {
                dialog.reservationViewModel.getOrderByCode(0, navArgs.sharedKey)
            }
        }
    }
}
