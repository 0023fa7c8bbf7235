package com.evladex.tabletki.profile_feature.reservation.details

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RefreshListener(private val dialog: ReservationDetailsDialog)
    : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Offline refresh re-checks the server connection instead of fetching the order.
        if (dialog.getReservationViewModel().state.isOffline.get()) {
            dialog.getReservationViewModel().checkConnectionToServer()
        } else {
            val orderId = dialog.navArgsLazy.value

            // A shared key wins. Otherwise the code comes from the numeric orderCode argument,
            // then the basket's code, then 0. toInt throws on non-digit text.
            if (orderId.sharedKey.isNullOrEmpty()) {
                dialog.getReservationViewModel().getOrderByCode(orderId.orderCode?.toInt() ?: dialog.
                    getReservationViewModel().state.basketDomain?.orderCode ?: 0)
            } else {
                dialog.getReservationViewModel().getOrderByCode(0, orderId.sharedKey)
            }
        }
    }
}
