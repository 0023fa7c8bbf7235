/*
 * Declares the shopping-list contract: suspend reads and writes of SearchDomain items, checks for
 * whether a goods id with given filters is already in the list, an item count as LiveData, and an
 * ObservableBoolean for authorization.
 */
package com.evladex.tabletki.core.repositories

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SearchDomain

interface ShoppingListRepository {
    suspend fun getShoppingList(
        isFirst: Boolean = false,
        text: String? = null,
        isSeconds: Boolean = false
    ): List<SearchDomain>

    /**
     * Two overloads: saving a SearchDomain returns a nullable Int, while saving free text returns
     * a Boolean.
     */
    suspend fun saveObjectToShoppingList(item: SearchDomain): Int?

    suspend fun saveObjectToShoppingList(text: String): Boolean

    /**
     * The same check is offered twice, as LiveData here and as a direct non-suspend call below; in
     * both, the filter list may be null.
     */
    fun checkIfObjInShoppingListLiveData(
        goodsId: String,
        filterList: ArrayList<GetFilterItemDomain>?
    ): LiveData<Int?>

    fun checkIfObjInShoppingList(
        goodsId: String,
        filterList: ArrayList<GetFilterItemDomain>?
    ): Int?

    suspend fun deleteObjectFromShoppingList(item: SearchDomain, showPopUp: Boolean = true)

    suspend fun replaceListOfObjectsInShoppingList(list: List<SearchDomain>)

    suspend fun updateObjectInShoppingList(item: SearchDomain)

    suspend fun deleteAllObjectsFromShoppingList()

    suspend fun saveListOfObjectsToShoppingList(list: List<SearchDomain>)

    fun authorizationObservableField(): ObservableBoolean

    fun getShoppingListSize(): LiveData<Int>
}
