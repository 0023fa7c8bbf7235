/*
 * Reads and writes shopping-list rows through ShoppingListDao and converts between SearchDomain
 * and ShoppingListData with the companion extension. findAll rebuilds domain items and numbers
 * them by position. insert always adds a new row, and insertAll skips SKU entries that are already
 * present. Operations are logged under the Timber tag "data".
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.storage.roomDB.dao.ShoppingListDao
import com.evladex.tabletki.storage.roomDB.entity.ShoppingListData
import timber.log.Timber

class ShoppingListDBDataSource(
    private val yourListDao: ShoppingListDao
) {

    /**
     * Returns the id of the row the DAO finds for code, or null when there is none.
     */
    fun findIdByCode(code: String, filtersList: ArrayList<GetFilterItemDomain>?): Int? {
        Timber.tag("data")
            .d("checkIfObjInDBLiveData tradeNameId = $code, filtersList = $filtersList")
        return yourListDao.getShoppingItemByName(code)?.id
    }

    fun deleteAll() {
        yourListDao.clearShoppingList()
        Timber.tag("data").d("ShoppingList delete allData")
    }

    /**
     * A null filtersList on a row becomes an empty list in the domain item.
     */
    fun findAll(): ArrayList<SearchDomain> {
        val shoppingList = yourListDao.getAllShoppingItems().map {
            SearchDomain(
                it.id,
                it.code,
                it.name,
                it.skuCount,
                it.tradeNameId,
                it.filtersList ?: arrayListOf<GetFilterItemDomain>(),
                includeAnalog = it.includeAnalog,
                showAnalogCheckBox = it.showAnalogCheckBox,
                isSku = it.isSku,
                tradeName = it.tradeName,
                description = it.description,
                imageUrl = it.imageUrl,
                minCount = it.minCount,
                screenViewType = it.screenViewType,
                includeAnalogTitle = it.includeAnalogTitle,
                canBeDelivered = it.canBeDelivered
            )
        } as ArrayList<SearchDomain>

        // Each item's index is set to its position, so a list of three items gets indices 0, 1 and
        // 2.
        shoppingList.onEach { it.index = shoppingList.indexOf(it) }
        Timber.tag("data").d("ShoppingList findAll:  $shoppingList")
        return shoppingList
    }

    /**
     * Clears the caller's id before mapping, so the row is written with a null id and the passed
     * object is changed. The DAO's Long result is narrowed to Int.
     */
    fun insert(searchDomain: SearchDomain): Int {
        searchDomain.id = null
        val id = yourListDao.insertShoppingItem(searchDomain.toShoppingListData())
        Timber.tag("data").d("ShoppingList insert Data + ${searchDomain.toShoppingListData()}")
        return id.toInt()
    }

    /**
     * A SKU item is inserted only when it is not flagged isInShoppingList and no row has its code.
     * A non-SKU item is inserted every time, even when it repeats.
     */
    fun insertAll(list: List<SearchDomain>) {
        list.forEach {
            if (it.isSku) {

                if (!it.isInShoppingList && findIdByCode(
                        it.code.toString(),
                        it.filtersList
                    ) == null
                ) insert(it)
            } else {
                insert(it)
            }
        }
    }

    fun update(searchDomain: SearchDomain) {
        yourListDao.updateShoppingItem(searchDomain.toShoppingListData())
    }

    fun delete(searchDomain: SearchDomain) {
        yourListDao.deleteShoppingItem(searchDomain.toShoppingListData())
    }

    fun findSize(): LiveData<Int> = yourListDao.getShoppingListLiveData()

    fun findLiveDataByCode(code: String): LiveData<Int?> = yourListDao.observeShoppingItem(code)

    fun updateAll(list: List<SearchDomain>) {
        yourListDao.deleteShoppingItems(ArrayList(list.map { it.toShoppingListData() }))
    }

    companion object {

        /**
         * Arguments are positional and must follow ShoppingListData's constructor order. Here
         * description comes before tradeName, and tradeNameIntCode fills the trade-name id slot.
         */
        fun SearchDomain.toShoppingListData() =
            ShoppingListData(
                id,
                code,
                name,
                skuCount,
                tradeNameIntCode,
                filtersList,
                includeAnalog,
                showAnalogCheckBox,
                isSku,
                description,
                tradeName,
                imageUrl,
                minCount,
                screenViewType,
                includeAnalogTitle,
                canBeDelivered
            )
    }
}
