/*
 * Checks a past reservation's lines against a pharmacy's search results and publishes them, marked
 * in stock or not with the current price. It also turns shopping-list search hints into items that
 * can be saved to the shopping list. getData posts the marked lines to reserveLines and sets
 * allOutOfStock. getDataForList appends to searchItems, and addAllToShoppingList saves whatever
 * searchItems holds at that moment, so the hints must be loaded first.
 */
package com.evladex.tabletki.profile_feature.reservation.repeat

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.toSearchDomain
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import timber.log.Timber

class RepeatReservationViewModel(
    private val searchRepository: SearchRepository,
    private val shoppingListRepository: ShoppingListRepository
) : BaseViewModel(), KoinComponent {

    private val mutableReserveLines = MutableLiveData<List<ReserveItemDomain>>()
    val reserveLines: LiveData<List<ReserveItemDomain>> = mutableReserveLines

    private val mutableYourList = MutableLiveData<Any>()
    val yourList: LiveData<Any> = mutableYourList

    private val mutableAddStatus = MutableLiveData<Int>()
    val addStatus: LiveData<Int> = mutableAddStatus

    /**
     * Filled only by getDataForList and read by addAllToShoppingList.
     */
    private val searchItems = ArrayList<SearchDomain>()
    @JvmField
    val allOutOfStock = ObservableBoolean(false)
    @JvmField
    val noSearchResults = ObservableBoolean(false)
    /**
     * Read on every getData call and passed to each pharmacy search.
     */
    var searchAllBranches = false

    /**
     * Looks the order's lines up in the pharmacy: term holds the lines' codes separated by commas,
     * each one searched on its own. A line is in stock (at the pharmacy's price now, one pack) when
     * a result has its innerCode.
     */
    suspend fun getData(branchId: String, term: String, reserveLines: List<ReserveItemDomain>) {
        coroutineScope {
            // Codes are searched one after another, not in parallel. If no code is left after
            // trimming, the raw term is searched once as a whole.
            val results = term.split(",").map { it.trim() }.filter { it.isNotEmpty() }.ifEmpty { listOf(term) }
                .map { searchRepository.searchInPharmacy(branchId, it, searchAllBranches) }
            // Failed results, non-list payloads and elements of other types add nothing to found.
            val found = results.filterIsInstance<Result.Success<*>>().flatMap { (it.result as? List<*>).orEmpty() }
                .filterIsInstance<SearchByPharmacyProductDomain>()
            // Logs only when no search succeeded. A successful search with an empty list is not
            // logged.
            if (found.isEmpty() && results.all { it !is Result.Success<*> }) {
                results.forEach { Timber.tag("api").d(it.toString()) }
            }
            // The copy is shallow, so the loop changes the same item objects the caller passed in.
            val items = ArrayList(reserveLines)
            items.forEach { item ->
                val foundProduct = found.firstOrNull { it.innerCode == item.innerCode }
                item.inStock = foundProduct != null
                item.price = foundProduct?.price
                // Every line's count is reset to one pack.
                item.count = 1.0
            }
            // An empty reservation also counts as all out of stock, because none on an empty list
            // is true.
            allOutOfStock.set(items.none { item -> item.inStock })
            // postValue lets this run off the main thread.
            mutableReserveLines.postValue(items)
        }
    }

    fun getDataForList(term: String) {
        viewModelScope.launch {
            // The flow emits once, so collectLatest handles a single result.
            flow {
                emit(searchRepository.searchHints(term, ScreenViewType.SHOPLIST))
            }.collectLatest {
                when (it) {
                    is Result.Success -> {
                        it.result.group?.forEach {
                            it.searchItems?.forEach {
                                searchItems.add(it.toSearchDomain())
                            }
                        }
                    }
                    else -> Unit
                }
                // Checks every item gathered so far, and is also set when the search fails.
                noSearchResults.set(searchItems.isEmpty())
            }
        }
    }

    fun getYourList() {
        scope.launch {
            mutableYourList.postValue(shoppingListRepository.getShoppingList())
        }
    }

    fun addAllToShoppingList(withClear: Boolean) {
        scope.launch {
            if (withClear) {
                shoppingListRepository.deleteAllObjectsFromShoppingList()
            }
            shoppingListRepository.saveListOfObjectsToShoppingList(searchItems)
            // Posted only after the optional clear and the save both finish without throwing.
            mutableAddStatus.postValue(2)
        }
    }
}
