/*
 * Loads a user's reservations for the profile screen and reports the results as view commands on a
 * shared flow, keeping paging and list-state flags in a ReserveState. loadActiveOrders resets
 * paging and fetches active reserves, falling back to locally stored orders when offline or when
 * the request fails. On success it starts a separate load of the first page of completed orders,
 * and getOrdersCompleted fetches later pages. Both history paths advance reserveState.offset by
 * the page size, so later calls should pass the current offset to continue after the last page.
 */
package com.evladex.tabletki.profile_feature.reservation

import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.doOnError
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ReservationViewModel(
    authorizationRepository: AuthorizationRepository,
    private val ordersRepository: OrdersRepository
): BaseViewModel() {

    @JvmField
    val reserveState = ReserveState(authorizedObservable = authorizationRepository.authorizationObservableField())
    /**
     * With no replay or extra buffer, emit suspends until every collector takes the command, and a
     * command emitted while nothing collects is dropped.
     */
    private val commandFlow = MutableSharedFlow<ReserveState.ViewCommand>()
    val commands: SharedFlow<ReserveState.ViewCommand> = commandFlow.asSharedFlow()

    /**
     * The next page of completed orders ("show more"): qty orders from offset, appended to the
     * history with the pagination marker while more remain.
     */
    fun getOrdersCompleted(qty: Int, offset: Int) {
        scope.launch {
            ordersRepository.getOrdersCompleted(qty, offset).doOnSuccess {
                // The offset counts the orders received so far. For example, qty 5 against a
                // totalQty of 12 gives offsets 5, 10 and 12, so pagination shows after the first
                // two pages and hides after the third. A null totalQty counts as 0 and hides it.
                reserveState.offset += it.reserves.size
                commandFlow.emit(
                    ReserveState.ViewCommand.ReplaceHistoryOrders(
                        orders = it.reserves,
                        shouldShowPagination = reserveState.offset < (it.totalQty ?: 0)
                    )
                )
            }
        }
    }

    fun loadActiveOrders() {
        reserveState.shouldShowLoading.set(true)
        // Resetting the offset here makes the history load that follows restart from the first
        // page.
        reserveState.offset = 0
        scope.launch {
            if (!reserveState.isOffline.get()) {
                val reserves = ordersRepository.getOrdersNotSale(
                    "reserves",
                    true
                )
                reserves.doOnSuccess { domain ->
                    val orders = domain.reserves
                    // The countdown is needed only when at least one active order carries an
                    // expiry time.
                    val shouldRunTimer = orders.any {
                        !it.expiredDateTime.isNullOrEmpty()
                    }
                    commandFlow.emit(
                        ReserveState.ViewCommand.ReplaceActiveOrders(
                            orders = orders,
                            shouldRunTimer = shouldRunTimer
                        )
                    )
                    reserveState.isEmptyList = domain.reserves.isEmpty()

                    // These values are read after the active list is emitted, so the history
                    // request uses the offset just reset to 0 and the configured page size.
                    val qty = reserveState.qty
                    val offset = reserveState.offset
                    // Completed orders are loaded in the view model scope, not as a child of this job
                    scope.launch {
                        val orders = ordersRepository.getOrdersCompleted(qty, offset)
                        orders.doOnSuccess {
                            reserveState.offset += it.reserves.size
                            commandFlow.emit(
                                ReserveState.ViewCommand.ReplaceHistoryOrders(
                                    orders = it.reserves,
                                    shouldShowPagination = reserveState.offset < (it.totalQty ?: 0)
                                )
                            )
                            // The empty screen needs both lists to be empty. A non-empty active
                            // list keeps the flag false; otherwise this history page decides it.
                            if (reserveState.isEmptyList) {
                                reserveState.isEmptyList = it.reserves.isEmpty()
                            }
                            reserveState.isEmptyListObservable.set(reserveState.isEmptyList)
                        }
                    }
                }.doOnError {
                    // When the request fails, the stored orders are shown instead, with no timer
                    // and no history load.
                    val ordersFromDb = ordersRepository.getOrdersFromDB()
                    commandFlow.emit(
                        ReserveState.ViewCommand.ReplaceActiveOrders(
                            orders = ordersFromDb,
                            shouldRunTimer = false
                        )
                    )
                }
            } else {
                val ordersFromDb = ordersRepository.getOrdersFromDB()
                commandFlow.emit(
                    ReserveState.ViewCommand.ReplaceActiveOrders(
                        orders = ordersFromDb,
                        shouldRunTimer = false
                    )
                )
            }
        }.invokeOnCompletion {
            // This runs when the outer job ends. The history job is launched separately, so the
            // loading indicator can clear before the history arrives.
            reserveState.shouldShowLoading.set(false)
        }
    }
}
