package com.evladex.tabletki.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.core.repositories.WearRepository
import com.evladex.tabletki.repository.converter.ListToStringTypeToken

class WearRepositoryImpl(
) : WearRepository {

    /**
     * Throws before any network call when the domain body converts to null.
     */
    override suspend fun postCart(basketBodyDomain: BasketBodyDomain)
            : Result<String> = executeWithErrorHandling(repositoryName = javaClass.name, globalErrorHandler = false) {

        val body = basketBodyDomain.convert()
        requireNotNull(body)
        val response = apiHelper.postOrder(body)
        response.orderCode
    }

    override suspend fun hiddenOrder(code: Int?): Result<Unit> =
        executeWithErrorHandling(repositoryName = javaClass.name, globalErrorHandler = false) {
            apiHelper.hiddenOrder(code.unwrap())
        }

    override suspend fun canceledOrder(code: Int?, reason: String?): Result<Unit> =
        executeWithErrorHandling(repositoryName = javaClass.name, globalErrorHandler = false) {
            apiHelper.canceledOrder(code.unwrap(), reason.orEmpty())
        }

    override suspend fun getOrdersNotSale(source: String): Result<List<OrderDomain>> =
        executeWithErrorHandling(repositoryName = javaClass.name, globalErrorHandler = false) {
            apiHelper.getOrdersNotSale(source).map(OrderResponse::convert)
        }

    override suspend fun getOrderByCode(
        code: Int,
        sharedKey: String
    ): Result<OrderDetailDomain?> =
        executeWithErrorHandling(repositoryName = javaClass.name, globalErrorHandler = false) {
            apiHelper.getOrderByCode(
                code.unwrap(),
                sharedKey
            )?.convert()
        }

    override suspend fun getOrderByCodeFromDB(code: Int): Result<OrderDetailDomain?> =
        executeWithErrorHandling(repositoryName = javaClass.name) {
            orderDao.getOrderByCodeDB(code)?.mapDBDetail()
        }

    override suspend fun getOrdersFromDB(): Result<List<OrderDomain>> =
        executeWithErrorHandling(repositoryName = javaClass.name) {
            orderDao.getAllOrdersDB().map(OrderDB?::mapDB)
        }

    override fun getRemindersLiveData(): LiveData<List<ReminderDomain>> =
        reminderDao.getReminders().map { reminders ->
            reminders.map { it.convert() }
        }

    /**
     * A null count from the DAO is reported as 0.
     */
    override fun getRemindersSizeLiveData(): LiveData<Int> =
        reminderDao.getRemindersSize().map { size ->
            size ?: 0
        }

    override suspend fun replaceReminders(list: List<ReminderDomain>): Result<Unit> =
        executeWithErrorHandling(repositoryName = javaClass.name) {
            reminderDao.replace(list.map(ReminderDomain::convert))
        }

    /**
     * Keeps at most three distinct numbers, oldest first, and writes to sync only when a new
     * number is added.
     */
    override fun saveNumberToHistory(phone: String) {
        var list = (preferencesLiveData.value?.phonesHistory ?: listOf()).toCollection(ArrayList())
        // A number already in the list is not moved or saved again.
        if (!list.contains(phone)) {
            list.add(phone)

            // Drops the oldest entries, e.g. [a, b, c] plus d gives [b, c, d].
            if (list.size > 3)
                list = list.takeLast(3).toCollection(ArrayList())

            // Serialized with the List<String> token so the stored JSON is a string array.
            val json = Gson().toJson(list, ListToStringTypeToken().type)
            syncRemoteDao.save(listOf(UserSyncDataDomain.Item(UserSyncDataDomain.Item.Type.phoneshistory,
                json!!)
            ))
        }
    }

    /**
     * Reads the current preferences value, returning an empty list when none is loaded yet.
     */
    override suspend fun getHistoryNumbers(): Result<List<String>> =
        executeWithErrorHandling(repositoryName = javaClass.name) {
            preferencesLiveData.value?.phonesHistory ?: listOf()
        }

    override suspend fun getOrdersCompleted(qty: Int?, offset: Int?): Result<List<OrderDomain>> =
        executeWithErrorHandling(repositoryName = javaClass.name, globalErrorHandler = false) {
            apiHelper.getOrdersCompleted(qty.unwrap(), offset.unwrap())
                .map(OrderResponse::convert)
        }

    /**
     * The returned result is the reserve call's result only; the follow-up reload's outcome is
     * ignored.
     */
    override suspend fun confirmReserve(reserveBody: ReserveDomain.Body): Result<String?> {
        val result = executeWithErrorHandling(repositoryName = javaClass.name, globalErrorHandler = false) {
            apiHelper.confirmReserve(reserveBody.encoded, reserveBody.type)?.orderCode
        }
        // Reload the orders that are not sold yet
        getOrdersNotSale("main")
        return result
    }
}
