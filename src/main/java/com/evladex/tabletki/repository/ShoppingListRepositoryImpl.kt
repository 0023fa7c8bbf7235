/*
 * Keeps the shopping list in the local Room database and mirrors every change to the user's synced
 * data on the server. Each change follows the same order: write to the database, call
 * setShoppingList so that the full current list is sent, then log analytics events when items are
 * added. Reads can first trigger a server sync, and can fill in item filters from a filter request
 * made for each item. The shared preferences authorization flag decides whether any syncing
 * happens at all.
 */
package com.evladex.tabletki.repository

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.AddToListEvent
import com.evladex.tabletki.base.analytics.AnalyticsDomain
import com.evladex.tabletki.base.analytics.AnalyticsEvents
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.UserSyncDataDomain
import com.evladex.tabletki.core.domain.createFilterItemDomainList
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFilterRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.repositories.SyncRepository
import com.evladex.tabletki.core.toSearchDomain
import com.evladex.tabletki.network.body.FilterObj
import com.evladex.tabletki.network.body.ShoppingListBody
import com.evladex.tabletki.network.data_sources.SearchApiDataSource
import com.evladex.tabletki.network.data_sources.SyncUserApiDataSource
import com.evladex.tabletki.repository.converter.toStr
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.ShoppingListDBDataSource
import com.evladex.tabletki.storage.shared_preferances.SharedPreferencesDataSource

class ShoppingListRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val syncRepository: SyncRepository,
    private val baseFilterRepository: BaseFilterRepository,
    private val shoppingListDBDataSource: ShoppingListDBDataSource,
    private val searchApiDataSource: SearchApiDataSource,
    private val sharedPreferencesDataSource: SharedPreferencesDataSource,
    private val syncUserApiDataSource: SyncUserApiDataSource,
    ) : ShoppingListRepository {

    /**
     * Item count as LiveData, so observers get the new size after each insert or delete.
     */
    override fun getShoppingListSize(): LiveData<Int> = shoppingListDBDataSource.findSize()

    /**
     * This is the same flag that setShoppingList and getShoppingList read at call time to decide
     * whether to sync.
     */
    override fun authorizationObservableField(): ObservableBoolean = sharedPreferencesDataSource.isAuthorized

    // Sends the local shopping list to the user's synced data, or deletes it there when the list is empty
    private fun setShoppingList() {
        // Sends the entire current list, not only the item that changed, so repeated calls send
        // the same data again.
        networkProvider.executeWithErrorHandling(clearActivity = false) {
            // When the user is not authorized, nothing is sent and the change stays local only.
            if (!sharedPreferencesDataSource.isAuthorized.get())
                return@executeWithErrorHandling
            val shoppingList = shoppingListDBDataSource.findAll()
            // Each filter's key, id and name are converted with toString before being sent, so a
            // null value becomes the text "null". The body is serialized with toStr and sent as an
            // UPDATE.
            if (shoppingList.isNotEmpty()) {
                syncUserApiDataSource.setUserSyncData(
                    "UPDATE",
                    listOf(UserSyncDataDomain.Item(
                        UserSyncDataDomain.Item.Type.shoppinglist,
                        ShoppingListBody(shoppingList.map { item ->
                            ShoppingListBody.Item(
                                filterItems = item.filtersList.map { filter ->
                                    FilterObj(
                                        filter.key.toString(),
                                        filter.id.toString(),
                                        filter.name.toString(),
                                        filter.filterName
                                    )
                                },
                                screenViewType = item.screenViewType?.name,
                                code = item.code,
                                minQuantity = item.minCount,
                                includeAnalogs = item.includeAnalog
                                )
                            }
                        ).toStr()
                    ))
                )
            } else syncUserApiDataSource.setUserSyncData(
                "DELETE",
                listOf(UserSyncDataDomain.Item(
                    UserSyncDataDomain.Item.Type.shoppinglist,
                    null
                ))
            )
        }
    }


    override suspend fun getShoppingList(
        withFilters: Boolean,
        withSum: String?,
        syncBefore: Boolean
    ): List<SearchDomain> {
        // Syncing happens only when the user is authorized and the caller also asked for it, and
        // it finishes before the local read below.
        if (sharedPreferencesDataSource.isAuthorized.get() && syncBefore) {
            syncRepository.syncShoppingList()
        }
        // Without filters, the database rows are returned exactly as stored.
        return if (!withFilters)
            shoppingListDBDataSource.findAll()
        else {
            val shoppingList = shoppingListDBDataSource.findAll()
            // Sends one postFilters request per item, one after another. If a request does not
            // succeed, that item's filters are left unchanged.
            shoppingList.forEach { item ->
                when (val result = baseFilterRepository.postFilters(
                    item.code.toString(),
                    createFilterItemDomainList(item.filtersList),
                    ScreenViewType.TNCATV
                )) {
                    is Result.Success -> {
                        // Names the item's known filters and puts missing major sections in front
                        val newFilters = ArrayList<GetFilterItemDomain>()
                        // Example: the item has a filter with key A, and the sections are A (not
                        // major), B (major) and C (not major). A gets its filterName from section
                        // A, a new filter B is created, and C is skipped, so the resulting list is
                        // [B, A].
                        result.result.sections.forEach { section ->
                            val filter = item.filtersList.firstOrNull { it.key == section.key }
                            if (filter == null) {
                                if (section.isMajor)
                                    newFilters.add(GetFilterItemDomain(key = section.key, filterName = section.sectionName))
                            } else filter.filterName = section.sectionName
                        }
                        // New filters go in front, in the order of the sections. Only the item
                        // objects in memory are changed here; the database is not updated.
                        item.filtersList.addAll(0, newFilters)
                    }
                    else -> {}
                }
            }
            return shoppingList
        }
    }

    /**
     * The popup is shown before the insert. The function returns the Int that the insert returns.
     */
    override suspend fun saveObjectToShoppingList(item: SearchDomain): Int {
        ActivityJob.showPopUp(R.string.added_to_list)
        return shoppingListDBDataSource.insert(item).also {
            // Runs after the insert, so the list sent to the server already includes the new item.
            setShoppingList()
            logAddToListEvents(listOf(item))
        }
    }

    /**
     * Unlike the single-item overload, this one shows no popup.
     */
    override suspend fun saveListOfObjectsToShoppingList(objs: List<SearchDomain>) {
        shoppingListDBDataSource.insertAll(objs)
        setShoppingList()
        logAddToListEvents(objs)
    }

    /**
     * Logs one event per object, each with quantity 1.0. The description is used as the brand only
     * for SKU items.
     */
    private fun logAddToListEvents(objs: List<SearchDomain>) =
        objs.forEach {
            ActivityJob.trackEvent(
                AddToListEvent(
                    event = AnalyticsEvents.ADD_TO_SHOPPING_LIST,
                    value = null,
                    products = listOf(
                        AnalyticsDomain.Product(
                            id = it.intCode.toString(),
                            name = it.name.toString(),
                            category = null,
                            quantity = 1.0,
                            price = null,
                            category2 = null,
                            brand = if (it.isSku) it.description else null,
                            variant = null
                        )
                    )
                )
            )
        }

    /**
     * Replaced items are logged as add-to-list events.
     */
    override suspend fun replaceListOfObjectsInShoppingList(objs: List<SearchDomain>) {
        shoppingListDBDataSource.updateAll(objs)
        setShoppingList()
        logAddToListEvents(objs)
    }

    /**
     * Deletions log no analytics event.
     */
    override suspend fun deleteObjectFromShoppingList(item: SearchDomain, showPopUp: Boolean) {
        if (showPopUp) ActivityJob.showPopUp(R.string.removed_from_list)
        shoppingListDBDataSource.delete(item)
        setShoppingList()
    }

    /**
     * After this, setShoppingList finds an empty list and sends a DELETE.
     */
    override suspend fun deleteAllObjectsFromShoppingList() {
        shoppingListDBDataSource.deleteAll()
        setShoppingList()
    }

    /**
     * Returns the stored id for this code and filter combination, or null when there is no match.
     */
    override fun checkIfObjInShoppingList(code: String, filters: ArrayList<GetFilterItemDomain>?): Int? {
        return shoppingListDBDataSource.findIdByCode(code, filters)
    }

    override fun checkIfObjInShoppingListLiveData(
        code: String,
        filters: ArrayList<GetFilterItemDomain>?
    ): LiveData<Int?> {
        // Matching is by code only here; unlike checkIfObjInShoppingList, the filters argument is
        // not passed on.
        return shoppingListDBDataSource.findLiveDataByCode(code)
    }

    /**
     * Searches hints for the term on the shopping-list screen and adds every item it finds. The
     * result is true whenever the search succeeds, even if it found nothing, and false otherwise.
     */
    override suspend fun saveObjectToShoppingList(term: String) =
        networkProvider.executeWithErrorHandling {
            searchApiDataSource.searchHints(
                term,
                ScreenViewType.SHOPLIST,
                false
            )
        }.let { result ->
            if (result is Result.Success) {
                val tempList = ArrayList<SearchDomain>()
                // A null group list or a null searchItems adds nothing, which leaves tempList
                // empty.
                result.result.group?.forEach {
                    it.searchItems?.forEach { item ->
                        tempList.add(item.toSearchDomain())
                    }
                }
                // An empty tempList is still inserted, synced and logged.
                shoppingListDBDataSource.insertAll(tempList)
                setShoppingList()
                logAddToListEvents(tempList)
                true
            } else false
        }

    /**
     * Updates are synced like every other change, but they log no analytics event.
     */
    override suspend fun updateObjectInShoppingList(item: SearchDomain) {
        shoppingListDBDataSource.update(item)
        setShoppingList()
    }
}
