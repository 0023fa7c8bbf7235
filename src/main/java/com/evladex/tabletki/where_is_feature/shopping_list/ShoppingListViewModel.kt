/*
 * Holds the shopping list screen's state and passes user actions to the shopping list and sharing
 * repositories, launching each action on the scope inherited from BaseViewModel. getData is the
 * one path that reloads the list: it posts the repository result to shoppingList and sets the
 * loading, progress and empty flags from it. insertList, replaceList and deleteAllItems(true) call
 * getData after their repository write. deleteItem edits the current list in memory instead, and
 * isDeliveryEnabled() reads that same current value.
 */
package com.evladex.tabletki.where_is_feature.shopping_list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.repositories.SharingRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import timber.log.Timber

class ShoppingListViewModel(
    private val shoppingListRepository: ShoppingListRepository,
    private val sharingRepository: SharingRepository,
) : BaseViewModel() {

    private val _shoppingList = MutableLiveData<List<SearchDomain>>()
    val shoppingList: LiveData<List<SearchDomain>> = _shoppingList
    /**
     * Starts true, so the screen counts as loading until a getData call succeeds.
     */
    val isLoading = ObservableField(true)
    val hasItems = ObservableField(false)
    /**
     * Set only by the isDeliveryEnabled() function below; Kotlin lets a property and a function
     * share a name.
     */
    val isDeliveryEnabled = ObservableBoolean(false)

    private val _command = MutableLiveData<Any>()
    val command: LiveData<Any> = _command

    private val _notice = MutableLiveData<Any>()
    val notice: LiveData<Any> = _notice


    private val _sharedLink = MutableLiveData<SingleEvent<Any>>()
    val sharedLink: LiveData<SingleEvent<Any>> = _sharedLink

    // What the screen's binding reads and writes (fields, as the binding reaches them): the
    // progress and empty states, and its two buttons' clicks - the "add a product" row
    // (prevContainerState) and "find it all in pharmacies" (rightButtonState).
    @JvmField
    val showProgress = ObservableField(true)
    @JvmField
    val isEmpty = ObservableField(false)
    @JvmField
    val prevContainerState = MutableLiveData<Boolean>()
    @JvmField
    val rightButtonState = MutableLiveData<Boolean>()

    /** Loads the list again (from the server first when signed in). */
    fun refresh() = getData()

    fun getData() {
        scope.launch {
            isLoading.set(true)
            try {
                // the second parameter keeps its default value
                val result =
                    shoppingListRepository.getShoppingList(
                        isFirst = true,
                        isSeconds = true,
                    )
                // postValue delivers later on the main thread, so the flags below may change
                // before observers see the new list. A result of 3 items sets hasItems true and
                // isEmpty false; an empty result sets them the other way.
                _shoppingList.postValue(result)
                isLoading.set(false)
                showProgress.set(false)
                hasItems.set(result.isNotEmpty())
                isEmpty.set(result.isEmpty())
            } catch (ex: Exception) {
                showProgress.set(false)
                Timber.tag("error").e("printStackTrace: ${ex.stackTrace}")
            }
        }
    }

    fun isDeliveryEnabled() {
        scope.launch {
            // Before the first load the value is null, which gives false. Otherwise one item with
            // canBeDelivered is enough for true.
            isDeliveryEnabled.set(shoppingList.value?.any { it.canBeDelivered } ?: false)
        }
    }

    /**
     * Runs deletes one at a time. Each delete copies the list that the previous delete has already
     * set.
     */
    private val deleteMutex = Mutex()

    fun deleteItem(data: SearchDomain) {
        scope.launch { deleteMutex.withLock {
            try {
                val remaining = ArrayList<SearchDomain>()
                // Before any load the value is null, so this cast throws, the catch logs it and
                // the repository is not called.
                remaining.addAll(_shoppingList.value as List<SearchDomain>)
                // Removes only the first element equal to data. If none matches, the copy is
                // unchanged but the repository delete still runs.
                remaining.remove(data)
                // The repository is updated before the copy is set, so if this throws the shown
                // list keeps the item.
                shoppingListRepository.deleteObjectFromShoppingList(data, false)
                // Set directly on the main thread rather than posted, so the value is current
                // before the lock is released and the next delete copies it.
                withContext(Dispatchers.Main) { _shoppingList.value = remaining.toList() }
                // Only the empty case changes the flags, since a list that loses one item but
                // keeps others still has items.
                if (remaining.isEmpty()) {
                    hasItems.set(false)
                    isEmpty.set(true)
                }
            } catch (e: Exception) {
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        } }
    }

    fun deleteAllItems(updateData: Boolean) {
        scope.launch {
            try {
                shoppingListRepository.deleteAllObjectsFromShoppingList()
                // With false, the shown list and flags keep their old values after the repository
                // is cleared.
                if (updateData) {
                    getData()
                }
            } catch (e: Exception) {
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        }
    }

    fun getSharedLink() {
        scope.launch {
            val result = sharingRepository.getShoppingListUrl()
            // Any other result is dropped, and no notice or command is emitted.
            if (result is Result.Success) {
                _sharedLink.postIfNotNull(SingleEvent(result.result))
            }
        }
    }


    fun insertList(list: List<SearchDomain>) {
        scope.launch {
            try {
                shoppingListRepository.saveListOfObjectsToShoppingList(list)
                getData()
            } catch (e: Exception) {
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        }
    }

    fun replaceList(list: List<SearchDomain>) {
        scope.launch {
            // Failures are logged here, and getData is skipped when the replace throws.
            runCatching {
                shoppingListRepository.replaceListOfObjectsInShoppingList(list)
                getData()
            }.onFailure { e ->
                Timber.tag("error").e("printStackTrace: ${e.stackTrace}")
            }
        }
    }

    /**
     * The shown list is not reloaded here, and nothing in this method catches an exception from
     * the update.
     */
    fun updateObjectInYourList(searchDomain: SearchDomain) {
        scope.launch {
            shoppingListRepository.updateObjectInShoppingList(searchDomain)
        }
    }

}
