/*
 * Combines local reads with Result-wrapped calls. The local reads are orders from the database,
 * reminders as LiveData and history numbers. The Result-wrapped calls cover completed and unsold
 * orders, reservations, cart posting, order lookup and cancellation.
 */
package com.evladex.tabletki.core.repositories

import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.CanceledOrderDomain
import com.evladex.tabletki.core.domain.OrdersDomain
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.core.domain.ReserveDomain

interface WearRepository {
    suspend fun getOrdersFromDB(): List<BasketDomain>

    fun getRemindersLiveData(): LiveData<List<ReminderWithSimpleData>>

    suspend fun replaceReminders(reminderList: List<ReminderWithSimpleData>)

    fun getRemindersSizeLiveData(): LiveData<Int>

    /**
     * offset and limit are nullable Ints, so the signature lets callers leave paging out.
     */
    suspend fun getOrdersCompleted(offset: Int?, limit: Int?): Result<OrdersDomain>

    suspend fun getOrdersNotSale(code: String): Result<OrdersDomain>

    suspend fun confirmReserve(body: ReserveDomain.Body): Result<ReserveDomain>

    suspend fun hiddenOrder(orderId: Int?)

    suspend fun postCart(body: BasketBodyDomain?): Result<List<BasketDomain>>

    suspend fun getOrderByCode(id: Int, code: String?): Result<BasketDomain>

    suspend fun canceledOrder(id: Int?, code: String?): Result<CanceledOrderDomain>

    /**
     * Local counterpart of getOrderByCode: it takes only the id and returns null instead of a
     * Result.
     */
    suspend fun getOrderByCodeFromDB(id: Int): BasketDomain?

    suspend fun getHistoryNumbers(): List<String>

    /**
     * Not suspend, unlike getHistoryNumbers, so saving a number needs no coroutine while reading
     * does.
     */
    fun saveNumberToHistory(number: String)
}
