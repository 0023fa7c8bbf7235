/*
 * Serves as the orders repository, combining the orders web API, a Room-backed order store and
 * shared preferences. Network work runs inside networkProvider.executeWithErrorHandling, which
 * returns a Result. Several calls also write the fetched orders into the local database, so later
 * DB reads see them. getOrdersNotSale records status changes in a separate table, which
 * getOrdersWhereStatusChanged reads back. Preferences hold the reserves info, a completed-orders
 * flag, a reserve counter and the phone history, and the history is synced to the server for
 * authorized users.
 */
package com.evladex.tabletki.repository.orders

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.FondyBodyDomain
import com.evladex.tabletki.core.domain.FondyCallbackDomain
import com.evladex.tabletki.core.domain.ReserveDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.core.repositories.BasketRepository
import com.evladex.tabletki.core.repositories.orders.OrdersRepository
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.network.data_sources.orders.OrdersApiDataSource
import com.evladex.tabletki.repository.executeWithErrorHandling
import com.evladex.tabletki.repository.converter.listToString
import com.evladex.tabletki.repository.converter.stringToList
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.OrdersDBDataSource
import com.evladex.tabletki.storage.roomDB.data_sources.UserDBDataSource
import com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves
import com.evladex.tabletki.storage.roomDB.entity.OrderStatusChanged
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource
import timber.log.Timber

/**
 * Keeps no state of its own beyond the injected sources, so every persisted value lives in Room,
 * preferences or the server.
 */
public class OrdersRepositoryImpl(
    val networkProvider: NetworkProvider,
    val basketRepository: BasketRepository,
    val ordersApiDataSource: OrdersApiDataSource,
    val sharedPreferencesDataSource: SharedPreferencesDataSource,
    val ordersDBDataSource: OrdersDBDataSource,
    val userDBDataSource: UserDBDataSource,
    val syncUserApiDataSource: SyncUserApiDataSource
) : OrdersRepository {
    override suspend fun getFondyCheckoutUrl(body: FondyBodyDomain) = networkProvider.executeWithErrorHandling {
        ordersApiDataSource.getFondyCheckoutUrl(body)
    }

    override suspend fun postFondyCallback(body: FondyCallbackDomain) = networkProvider.executeWithErrorHandling(false) {
        ordersApiDataSource.postFondyCallback(body)
    }

    override suspend fun getOrdersFromDB(): List<BasketDomain> {
        return ordersDBDataSource.ordersDao.getAll().map { OrdersDBDataSource.toDomain(it) }
    }

    /**
     * The codes come from rows that getOrdersNotSale writes through insertStatusChange; the
     * matching orders are then loaded from the local store.
     */
    override suspend fun getOrdersWhereStatusChanged(): List<BasketDomain> {
        val changedOrderCodes = ordersDBDataSource.getChangedOrderCodes()
        return ordersDBDataSource.findOrders(changedOrderCodes)
    }

    override suspend fun getOrderByCode(code: Int, sharedKey: String?) = networkProvider.executeWithErrorHandling {

        val orders = ordersApiDataSource.getOrderByCode(code, sharedKey)
        // Orders fetched with a shared key are returned without being cached. Own orders are
        // stored, with changesApplied set to true when applyReserveChanges has already saved a
        // marker row for this code.
        if (sharedKey.isNullOrEmpty()) {
            orders.changesApplied = ordersDBDataSource.ordersDao.getReservesById(code) != null

            ordersDBDataSource.ordersDao.insertBasket(OrdersDBDataSource.toBasketData(orders))
            Timber.tag("data").d("OrdersDB insert data + $orders")
        }
        return@executeWithErrorHandling orders
    }

    override suspend fun getOrderByCodeFromDB(code: Int): BasketDomain? {
        return ordersDBDataSource.ordersDao.getBasketById(code)?.let { OrdersDBDataSource.toDomain(it) }
    }

    override suspend fun getLinkForOrder(code: Int) = networkProvider.executeWithErrorHandling { ordersApiDataSource.getLinkForOrder(code) }

    override suspend fun getOrdersNotSale(source: String, showAlert: Boolean) = networkProvider.executeWithErrorHandling {
        val responseOrders = ordersApiDataSource.getOrdersNotSale(source)

        // The reserves info is saved under KEY_RESERVES_INFO for getReservesInfo; when the
        // response has none, the previously stored value stays.
        responseOrders.reservesInfo?.let { list ->
            sharedPreferencesDataSource.putData(SharedPreferencesDataSource.serializeIntList(list), KEY_RESERVES_INFO)
        }

        // The local copies are read before any write below, so they still hold the previous
        // statuses that the comparison needs.
        val localOrders = ordersDBDataSource.findOrders(responseOrders.reserves.map { it.orderCode })

        var process = true
        var bool = false

        // With showAlert, an order that is ready to get or has detailed status 7, and whose
        // detailed status differs from its stored copy, is recorded as changed. For example, local
        // "5" and response "7" records the code, while an order missing locally records nothing.
        if (showAlert) {
            responseOrders.reserves.forEach { responseOrder ->
                if (responseOrder.isReadyToGet() ||
                    responseOrder.statusDetailed?.toInt() == 7
                ) {
                    val localOrder = localOrders.find { responseOrder.orderCode == it.orderCode }
                    if (localOrder != null && localOrder.statusDetailed != responseOrder.statusDetailed) {
                        ordersDBDataSource.insertStatusChange(OrderStatusChanged(localOrder.orderCode))
                    }
                }
            }
            // This counts every stored changed code, including any left from earlier calls that
            // have not been cleared. When showAlert is false, bool stays false and process stays
            // true.
            bool = ordersDBDataSource.getChangedOrderCodes().isNotEmpty()
            process = !bool
        }

        // For the "reserves" source the stored list is replaced outright. An order is flagged for
        // the changes alert when any line's count or price differs from its initial value.
        if (source == "reserves") {
            ordersDBDataSource.replaceList(responseOrders.reserves)
            responseOrders.reserves.forEach {
                it.showChangesAlert = it.reserveLines.filter { orderItem ->
                    orderItem.initialCount != orderItem.count || orderItem.initialPrice != orderItem.price
                }.isNotEmpty()
            }
        } else {
            // Other sources insert without replacing. When a change alert is pending (process
            // false), every returned order loses its flag. Otherwise only orders whose earlier
            // local copy already had the flag set are cleared.
            ordersDBDataSource.insertList(responseOrders.reserves)
            responseOrders.reserves.forEach {
                if (process) {
                    val localOrder = localOrders.find { localOrder -> localOrder.orderCode == it.orderCode }
                    if (localOrder?.showChangesAlert == true) {
                        it.showChangesAlert = false
                    }
                } else {
                    it.showChangesAlert = false
                }

            }
        }


        // The dialog is launched only after all database writes above have finished.
        if (bool) {
            ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.OrdersAlert, null)
        }
        return@executeWithErrorHandling responseOrders
    }

    override suspend fun getOrdersCompleted(qty: Int?, offset: Int?) = networkProvider.executeWithErrorHandling {
        val ordersCompletedList = ordersApiDataSource.getOrdersCompleted(qty, offset)
        val tag = "TAG_SHARED_PREFERENCES_HAVE_COMPLETED_ORDERS"
        val shared = sharedPreferencesDataSource.prefs
        // The flag is written only while it is false, so once true it stays true. A first call
        // that returns no reserves writes false.
        val haveCompletedOrders = shared.getBoolean(tag, false)
        if (!haveCompletedOrders) sharedPreferencesDataSource.putData(ordersCompletedList.reserves.isNotEmpty(), tag)
        // Only the first page (offset 0) is cached locally; a null offset or any later page is not
        // stored.
        if (offset == 0) ordersDBDataSource.insertList(ordersCompletedList.reserves)
        return@executeWithErrorHandling ordersCompletedList
    }

    override suspend fun confirmReserve(body: ReserveDomain.Body): Result<ReserveDomain> {
        val userId = sharedPreferencesDataSource.userId
        val currentUser = userDBDataSource.getUserById(userId)

        // Without a locally stored user, the agreement counts as not given.
        val userAgreement = currentUser?.userAgreement == true

        val result = networkProvider.executeWithErrorHandling {
            ordersApiDataSource.confirmReserve(body, userAgreement)
        }
        if (result is Result.Success) {
            val code = result.result.code
            // On code 200, an agreement accepted in the body is saved to the local user. The cart
            // is then posted and orders are refreshed with source "main". The results of these
            // follow-up calls do not change the returned result.
            if (code == 200) {
                if (!userAgreement && body.userAgreement && currentUser != null) {
                    userDBDataSource.insert(currentUser.copy(userAgreement = true))
                }

                basketRepository.postCart()
                getOrdersNotSale("main")
            }
        }
        return result
    }

    override suspend fun canceledOrder(code: Int?, reason: String?) = networkProvider.executeWithErrorHandling {
        ordersApiDataSource.canceledOrder(code, reason)
    }

    override suspend fun hiddenOrder(code: Int?) {
        // The hide request runs first. Local rows for the code are removed afterwards from the
        // order, applied-changes and basket tables, and a null code deletes nothing locally.
        networkProvider.executeWithErrorHandling {
            ordersApiDataSource.hiddenOrder(code, sharedPreferencesDataSource.userId)
            code?.let {
                ordersDBDataSource.ordersDao.deleteOrderById(it)
                ordersDBDataSource.ordersDao.deleteReservesById(it)
                ordersDBDataSource.ordersDao.deleteBasketById(it)
                Timber.tag("data").d("OrdersDB deleteByCode orderCode + $it")
            }
        }
    }

    override suspend fun deleteAllStatusChangedOrders() {
        ordersDBDataSource.ordersDao.deleteAllBaskets()
    }

    override suspend fun applyReserveChanges(orderCode: Int?) {
        // This writes the marker row that getOrderByCode checks to set changesApplied; a null code
        // is ignored.
        orderCode?.let { ordersDBDataSource.ordersDao.insertReserves(AppliedChangesReserves(it)) }
    }


    /**
     * The stored counter is incremented on every call and the new value is returned, so the first
     * call returns 1.
     */
    override fun getUserStatisticReserveCount(): Int {
        val key = "userStatisticReserveCount"
        sharedPreferencesDataSource.putData(sharedPreferencesDataSource.prefs.getInt(key, 0) + 1, key)
        return sharedPreferencesDataSource.prefs.getInt(key, 0)
    }

    override fun getPaymentDelay(): Long {
        // Returns 0 when no delay has been stored.
        return sharedPreferencesDataSource.prefs.getLong("payment_delay", 0)
    }

    override fun getHistoryNumbers(): List<String> {
        with(sharedPreferencesDataSource) {
            // For authorized users the server copy replaces the local history. At most the last
            // two entries are kept, so [a, b, c] becomes [b, c].
            if (isAuthorized.get()) {
                networkProvider.executeWithErrorHandling {
                    syncUserApiDataSource.getUserSyncData("phoneshistory").items.forEach { item ->
                        if (item.key == UserSyncDataDomain.Item.Type.phoneshistory) {
                            val listNum = ArrayList<String>()
                            // A null parse result leaves listNum empty, and the empty list is
                            // still saved.
                            val parsed = Gson().fromJson<MutableList<String>>(item.value, stringToList().type)
                            parsed?.let {
                                if (it.size > 2) {
                                    listNum.add(it[it.lastIndex - 1])
                                    listNum.add(it[it.lastIndex])
                                } else listNum.addAll(it)
                            }
                            setHistoryNumbers(listNum)
                        }
                    }
                }
            }
            // Returns the stored history whether or not the sync above succeeded.
            return historyNumbers.toMutableList()
        }
    }

    override fun saveNumberToHistory(phone: String) {
        with(sharedPreferencesDataSource) {
            val currentUser = userDBDataSource.getUserById(userId)
            val number: String? = currentUser?.phone

            // The user's own phone number is never added to the history.
            if (phone != number) {

                // This mutates the list read from preferences. A duplicate is not added again, and
                // the oldest entry is dropped once the size passes two, so [a, b] plus c gives [b,
                // c].
                val list = (historyNumbers).apply {
                    if (!contains(phone)) add(phone)
                    if (size > 2) removeAt(0)
                }

                sharedPreferencesDataSource.setHistoryNumbers(list)

                /**Перевіряю чи авторизований користувач і якшо так то записую в сховище**/

                if (sharedPreferencesDataSource.isAuthorized.get()) {
                    networkProvider.executeWithErrorHandling(false) {

                        // The trimmed list is uploaded as JSON with the "UPDATE" action, so the
                        // server holds the same entries that getHistoryNumbers later reads back.
                        val phonesJson = Gson().toJson(list, listToString().type)

                        syncUserApiDataSource.setUserSyncData(
                            "UPDATE", listOf(
                                UserSyncDataDomain.Item(
                                    key = UserSyncDataDomain.Item.Type.phoneshistory,
                                    value = phonesJson
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Falls back to an empty list when nothing is stored or Gson yields null.
     */
    override fun getReservesInfo(): List<Int> = sharedPreferencesDataSource.prefs.getString(KEY_RESERVES_INFO, "").let {
        Gson().fromJson<MutableList<Int>>(it, object : TypeToken<List<Int>>() {}.type) ?: emptyList()
    }


    companion object {
        private const val KEY_RESERVES_INFO = "reserves_info"
    }
}
