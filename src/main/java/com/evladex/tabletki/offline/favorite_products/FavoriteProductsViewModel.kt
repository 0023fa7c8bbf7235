/*
 * Loads a user's favorite, viewed and ordered goods into LiveData and toggles one item's
 * shopping-list or favorite membership. Every loader launches on an IO coroutine tied to the
 * ViewModel, and the offline flag chooses between the search repository and the offline
 * repository, so the flag must be non-null before any loader runs. The toggle methods call the
 * repository first, flip the item's flag only if that succeeds, and then post the changed item so
 * the view can redraw it. Favorites are stored as membership in one fixed custom list.
 */
package com.evladex.tabletki.offline.favorite_products

import android.util.Log
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.extensions.toLiveData
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.CustomListBody
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.toSearchDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class FavoriteProductsViewModel(
    private val searchRepository: SearchRepository,
    private val offlineRepository: OfflineRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val customListRepository: CustomListRepository
) : ViewModel() {

    /**
     * Coroutines here are cancelled with viewModelScope and run off the main thread, which is why
     * every result is delivered with postValue rather than setValue.
     */
    private val backScope = viewModelScope + Dispatchers.IO

    val progressBarIsGone = ObservableField(false)

    /**
     * Read with !! by getData, getFavoritesData and getViewedData, so a null here makes those
     * calls throw.
     */
    var offline: Boolean? = false
    var authorized: Boolean? = false

    private val favoriteProductsMutableLiveData = MutableLiveData<List<Any>>()
    val favoriteProductsLiveData: LiveData<List<Any>> = favoriteProductsMutableLiveData.toLiveData()

    private val viewedProductsMutableLiveData = MutableLiveData<List<Any>>()
    val viewedProductsLiveData: LiveData<List<Any>> = viewedProductsMutableLiveData.toLiveData()

    private val orderedProductsMutableLiveData = MutableLiveData<List<ItemSkuDomain>>()
    val orderedProductsLiveData: LiveData<List<ItemSkuDomain>> =
        orderedProductsMutableLiveData.toLiveData()

    private val updateItemSkuMutableLiveData = MutableLiveData<ItemSkuDomain>()
    val updateItemSkuLiveData: LiveData<ItemSkuDomain> = updateItemSkuMutableLiveData.toLiveData()

    private val addedItemSkuMutableLiveData = MutableLiveData<ItemSkuDomain>()
    val addedItemSkuLiveData: LiveData<ItemSkuDomain> = addedItemSkuMutableLiveData.toLiveData()


    /**
     * Online, the progress bar is hidden once the favorites response arrives, whatever its result.
     * Offline, ordered goods are skipped and the offline reads never touch the bar, so it is
     * hidden at once.
     */
    fun getData() {
        getFavoritesData()
        if (!offline!!) {
            getOrderedGoods()
        } else progressBarIsGone.set(true)
        getViewedData()
    }

    fun getFavoritesData() {
        backScope.launch {
            if (!offline!!) {
                // The flow emits a single repository result, so collectLatest handles exactly one
                // value. A failure is only logged, and the previously posted list stays in place.
                flow { emit(searchRepository.getFavoritesData()) }.collectLatest {
                    if (it is Result.Success) {
                        favoriteProductsMutableLiveData.postValue(it.result)
                    } else {
                        Log.w("api", it.toString())
                    }
                    progressBarIsGone.set(true)
                }
            } else {
                // Offline read errors are caught and logged so the coroutine finishes quietly, and
                // the favorites LiveData keeps its old value.
                try {
                    favoriteProductsMutableLiveData.postValue(offlineRepository.getFavoriteData())

                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("error", ex.message.toString())
                }
            }
        }
    }

    fun getViewedData() {
        backScope.launch {
            if (!offline!!) {
                flow { emit(searchRepository.getViewedData()) }.collectLatest {
                    if (it is Result.Success) {
                        viewedProductsMutableLiveData.postValue(it.result)
                    } else {
                        Log.w("api", it.toString())
                    }
                }
            } else {
                try {
                    viewedProductsMutableLiveData.postValue(offlineRepository.getViewedData())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    Log.e("error", ex.message.toString())
                }
            }
        }
    }

    /**
     * There is no offline check here; getData calls this only when online.
     */
    fun getOrderedGoods() {
        backScope.launch {
            flow { emit(searchRepository.getOrderedGoods()) }.collectLatest {
                if (it is Result.Success) {
                    orderedProductsMutableLiveData.postValue(it.result)
                } else {
                    Log.w("api", it.toString())
                }
            }
        }
    }

    fun saveObjectToShoppingList(sku: ItemSkuDomain) {
        backScope.launch {
            try {
                // A null flag throws inside the try, so the catch swallows it and nothing is
                // posted. Saving returns a dataId, which is stored on the item.
                if (sku.isAddedToShoppingList!!) {
                    shoppingListRepository.deleteObjectFromShoppingList(sku.toSearchDomain())
                } else {
                    sku.dataId = shoppingListRepository.saveObjectToShoppingList(sku.toSearchDomain())
                }
                // This is reached only when the repository call succeeded, so a failure leaves the
                // flag and the UI in their old state.
                sku.isAddedToShoppingList = !sku.isAddedToShoppingList!!

                updateItemSkuMutableLiveData.postValue(sku)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun saveObjectToFavoriteItems(sku: ItemSkuDomain) {
        backScope.launch {
            try {
                // An item without an id is ignored without any update.
                val id = sku.id ?: return@launch

                // For example, a true flag removes the item, sets the flag to false and posts only
                // the update. A false flag adds it and posts to both addedItemSku and
                // updateItemSku.
                if (sku.isAddedToFavoriteItems!!) {
                    changeFavoriteItems(id, false)
                } else {
                    changeFavoriteItems(id, true)
                    // Only a newly added item is reported here
                    addedItemSkuMutableLiveData.postValue(sku)
                }

                sku.isAddedToFavoriteItems = !sku.isAddedToFavoriteItems!!

                updateItemSkuMutableLiveData.postValue(sku)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * Favourites are the user's favourites list: the goods keep the other lists they are in and
     * join or leave that one.
     */
    private suspend fun changeFavoriteItems(id: Int, add: Boolean) {
        // Entries marked checked are the lists this item currently belongs to. A non-success
        // result throws, and the caller's catch turns that into no change.
        val lists = customListRepository.getCustomLists(id)
        if (lists !is Result.Success) throw IllegalStateException(lists.toString())
        // The favorites id is removed first so adding never duplicates it. For example, checked
        // [A, FAV] gives [A], which is sent as [A, FAV] to add or [A] to remove. Lists with a null
        // id are dropped.
        val listIds = lists.result.filter { it.checked == true }.mapNotNull { it.id } - FAVORITES_LIST_ID
        customListRepository.changeCustomList(CustomListBody(if (add) listIds + FAVORITES_LIST_ID else listIds, id))
    }

    companion object {
        /**
         * This id is compared as a plain string against the custom list ids.
         */
        private const val FAVORITES_LIST_ID = "50000000-0000-0000-0000-000000000000"
    }
}
