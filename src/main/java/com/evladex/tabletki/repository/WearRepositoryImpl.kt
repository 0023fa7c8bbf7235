/*
 * Answers the watch's requests from the phone's data. Cart, order and reserve calls go to the API
 * data sources, wrapped in networkProvider.executeWithErrorHandling, and most of them return its
 * Result. Stored orders and reminders come straight from the Room DAOs. Reminder reads are
 * LiveData mapped from DAO queries. Phone history lives in shared preferences, where
 * saveNumberToHistory writes it and then syncs it to the server. confirmReserve must finish its
 * reserve call before it refreshes the orders that are not sold yet.
 */
package com.evladex.tabletki.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.CanceledOrderDomain
import com.evladex.tabletki.core.domain.OrdersDomain
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.core.repositories.WearRepository
import com.evladex.tabletki.network.data_sources.BasketApiDataSource
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.network.data_sources.orders.OrdersApiDataSource
import com.evladex.tabletki.repository.converter.ListToStringTypeToken
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.dao.ReminderWithSimpleDataDao
import com.evladex.tabletki.storage.roomDB.data_sources.OrdersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.ReminderWithSimpleDataListMapper
import com.evladex.tabletki.storage.roomDB.entity.ReminderWithSimpleDataDto
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

/**
 * Serves the watch's requests from the phone's data sources. Network failures take the watch
 * path of the error handling (fromWear = true).
 */
class WearRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val basketApiDataSource: BasketApiDataSource,
    private val ordersApiDataSource: OrdersApiDataSource,
    private val ordersDBDataSource: OrdersDBDataSource,
    private val reminderDao: ReminderWithSimpleDataDao,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val syncUserApiDataSource: SyncUserApiDataSource,
) : WearRepository {

    /**
     * Throws before any network call when the body is null.
     */
    override suspend fun postCart(basketBodyDomain: BasketBodyDomain?)
            : Result<List<BasketDomain>> = networkProvider.executeWithErrorHandling(fromWear = true) {

        val body = basketBodyDomain
        // requireNotNull throws IllegalArgumentException on null and smart-casts body to non-null
        // for the postCart call below.
        requireNotNull(body)
        basketApiDataSource.postCart(body)
    }

    /**
     * The wrapper's Result is dropped, so callers cannot tell whether hiding the order worked.
     */
    override suspend fun hiddenOrder(code: Int?) {
        networkProvider.executeWithErrorHandling(fromWear = true) {
            // userId is read from shared preferences each time the block runs, not when the
            // repository is built.
            ordersApiDataSource.hiddenOrder(code, sharedPreferencesDataSource.userId)
        }
    }

    /**
     * Both arguments are passed on unchanged, nulls included.
     */
    override suspend fun canceledOrder(code: Int?, reason: String?): Result<CanceledOrderDomain> =
        networkProvider.executeWithErrorHandling(fromWear = true) {
            ordersApiDataSource.canceledOrder(code, reason)
        }

    /**
     * The source string is passed through as is; confirmReserve calls this with "main".
     */
    override suspend fun getOrdersNotSale(source: String): Result<OrdersDomain> =
        networkProvider.executeWithErrorHandling(fromWear = true) {
            ordersApiDataSource.getOrdersNotSale(source)
        }

    override suspend fun getOrderByCode(
        code: Int,
        sharedKey: String?
    ): Result<BasketDomain> =
        networkProvider.executeWithErrorHandling(fromWear = true) {
            // sharedKey may be null and is forwarded without a check.
            ordersApiDataSource.getOrderByCode(
                code,
                sharedKey
            )
        }

    /**
     * Returns null when no row has that code, because ?.let skips the mapping.
     */
    override suspend fun getOrderByCodeFromDB(code: Int): BasketDomain? =
        ordersDBDataSource.ordersDao.getBasketById(code)?.let { OrdersDBDataSource.toDomain(it) }

    /**
     * Maps every stored row to the domain type, so an empty table gives an empty list.
     */
    override suspend fun getOrdersFromDB(): List<BasketDomain> =
        ordersDBDataSource.ordersDao.getAll().map { OrdersDBDataSource.toDomain(it) }

    /**
     * The mapper converts each list the DAO emits into domain reminders.
     */
    override fun getRemindersLiveData(): LiveData<List<ReminderWithSimpleData>> =
        reminderDao.getReminders().map(ReminderWithSimpleDataListMapper())

    /**
     * A null size from the DAO is reported as 0, so observers always get a number.
     */
    override fun getRemindersSizeLiveData(): LiveData<Int> =
        reminderDao.getRemindersSize().map { size ->
            size ?: 0
        }

    override suspend fun replaceReminders(list: List<ReminderWithSimpleData>) {
        // No fromWear argument is given here, unlike the order calls, and the Result is dropped.
        networkProvider.executeWithErrorHandling {
            // Each domain reminder is copied field by field into a Dto, and the whole list is
            // handed to replace.
            reminderDao.replace(list.map { ReminderWithSimpleDataDto(it.dateTimeInMs, it.dateInMs, it.status, it.goods) })
        }
    }

    /**
     * Keeps at most three distinct numbers, oldest first, and saves and syncs only when a new
     * number is added.
     */
    override fun saveNumberToHistory(phone: String) {
        // toCollection builds a new mutable ArrayList, so the list can grow and be trimmed.
        var list = sharedPreferencesDataSource.historyNumbers.toCollection(ArrayList())
        // The match is on the exact string, so a number already saved keeps its place and is not
        // moved to the end.
        if (!list.contains(phone)) {
            list.add(phone)

            // For example, [A, B, C] plus D becomes [A, B, C, D], and takeLast(3) leaves [B, C,
            // D].
            if (list.size > 3)
                list = list.takeLast(3).toCollection(ArrayList())

            // The JSON is built from the trimmed list, so the server receives the same history
            // that is stored.
            val json = Gson().toJson(list, ListToStringTypeToken().type)
            // The history is saved locally before the sync call starts.
            sharedPreferencesDataSource.setHistoryNumbers(list)
            // Passes false here, where the order calls pass fromWear = true.
            networkProvider.executeWithErrorHandling(false) {
                // Sends one UPDATE item of type phoneshistory that carries the whole JSON list,
                // not just the new number.
                syncUserApiDataSource.setUserSyncData("UPDATE", listOf(UserSyncDataDomain.Item(UserSyncDataDomain.Item.Type.phoneshistory,
                    json!!)
                ))
            }
        }
    }

    /**
     * Reads the saved numbers, an empty list when none is saved yet.
     */
    override suspend fun getHistoryNumbers(): List<String> =
        sharedPreferencesDataSource.historyNumbers

    override suspend fun getOrdersCompleted(qty: Int?, offset: Int?): Result<OrdersDomain> =
        networkProvider.executeWithErrorHandling(fromWear = true) {
            // qty and offset are forwarded for paging and may be null.
            ordersApiDataSource.getOrdersCompleted(qty, offset)
        }

    override suspend fun confirmReserve(reserveBody: ReserveDomain.Body): Result<ReserveDomain> {
        // The reserve result is held first, so the refresh that follows cannot replace what is
        // returned.
        val result = networkProvider.executeWithErrorHandling(fromWear = true) {
            ordersApiDataSource.confirmReserve(reserveBody, false)
        }
        // Reload the orders that are not sold yet
        getOrdersNotSale("main")
        // The result of the refresh is dropped and does not change this return value.
        return result
    }
}
