/*
 * Defines the order data contract the app works through. Suspend methods fetch, cancel, hide,
 * confirm, share and pay for orders, and most of them wrap their outcome in Result. Plain
 * synchronous methods return locally kept values: number history, reserve count, payment delay and
 * reserve info. Several suspend calls return a nullable Result, so callers must handle null as
 * well as every Result case.
 */
package com.evladex.tabletki.core.repositories.orders

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.CanceledOrderDomain
import com.evladex.tabletki.core.domain.FondyBodyDomain
import com.evladex.tabletki.core.domain.FondyCallbackDomain
import com.evladex.tabletki.core.domain.FondyDomain
import com.evladex.tabletki.core.domain.OrdersDomain
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.ShareDomain

interface OrdersRepository {
    suspend fun getOrdersCompleted(page: Int?, count: Int?): Result<OrdersDomain>
    /**
     * count defaults to false, so callers may pass only the flag.
     */
    suspend fun getOrdersNotSale(flag: String, count: Boolean = false): Result<OrdersDomain>
    suspend fun canceledOrder(id: Int?, cancelReasonId: String?): Result<CanceledOrderDomain>
    suspend fun hiddenOrder(id: Int?)

    fun getHistoryNumbers(): List<String>
    fun saveNumberToHistory(number: String)
    fun getUserStatisticReserveCount(): Int
    fun getPaymentDelay(): Long
    suspend fun getOrdersWhereStatusChanged(): List<BasketDomain>?
    suspend fun deleteAllStatusChangedOrders()

    suspend fun confirmReserve(reserveBodyData: ReserveDomain.Body) : Result<ReserveDomain>?
    suspend fun postFondyCallback(callbackBodyData: FondyCallbackDomain) : Result<Int>?
    suspend fun getFondyCheckoutUrl(fondyBodyData: FondyBodyDomain) : Result<FondyDomain>?
    suspend fun getOrderByCode(reserveId: Int, languageID: String?): Result<BasketDomain>?
    suspend fun getOrderByCodeFromDB(reserveId: Int): BasketDomain?
    fun getReservesInfo(): List<Int?>
    suspend fun applyReserveChanges(reserveId: Int?)
    suspend fun getLinkForOrder(idOrder: Int): Result<ShareDomain>?
    suspend fun getOrdersFromDB(): List<BasketDomain>
}
