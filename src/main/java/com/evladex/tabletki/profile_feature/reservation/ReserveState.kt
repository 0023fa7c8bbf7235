/*
 * Holds the reservation screen's mutable paging counters and its observable flags for data
 * binding. It also defines the two commands the view model emits: one replaces the active list and
 * switches the timer, the other replaces the history list and switches pagination. qty is the page
 * size, 5 by default.
 */
package com.evladex.tabletki.profile_feature.reservation

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.core.domain.BasketDomain

data class ReserveState(
    var offset: Int = 0,
    val qty: Int = 5,
    var skeletonShown: Boolean = false,
    var isEmptyList: Boolean = false,
    @JvmField var isOffline: ObservableBoolean = ObservableBoolean(),
    @JvmField val isEmptyListObservable: ObservableBoolean = ObservableBoolean(),
    @JvmField val authorizedObservable: ObservableBoolean,
    @JvmField val shouldShowLoading: ObservableBoolean = ObservableBoolean()
) {
    sealed class ViewCommand {
        data class ReplaceActiveOrders(
            val orders: List<BasketDomain>,
            val shouldRunTimer: Boolean
        ): ViewCommand()
        data class ReplaceHistoryOrders(
            val orders: List<BasketDomain>,
            val shouldShowPagination: Boolean
        ): ViewCommand()
    }
}
