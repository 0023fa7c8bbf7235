/*
 * Runs debounced search-hint queries and saves a chosen hint into the shopping list. search reads
 * searchText and skips a repeat of the last trimmed query. It then cancels any pending job, waits
 * 300 ms, and flattens the grouped response into searchResults as each group's name followed by
 * its items, leaving out QCV items. saveSearchObjectToDB posts saveCompleted at once for a null
 * item or for a PCV item already in the list; otherwise it records history and saves first.
 * loading reflects progress in both flows.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.search

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.SearchDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.toGetFilterItemDomain
import com.evladex.tabletki.core.toSearchDomain
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchViewModel(
    private val searchRepository: SearchRepository,
    private val shoppingListRepository: ShoppingListRepository,
) : BaseViewModel() {

    /**
     * At most one search waits at a time; each new distinct query cancels the previous job.
     */
    private var searchJob: Job? = null
    /**
     * Holds the trimmed form of the newest query. It is checked both before launching and again
     * after the delay.
     */
    private var lastQuery: String? = null

    val searchResults = MutableLiveData<ArrayList<Any>>()
    val loading = ObservableBoolean()
    val searchText = ObservableString()
    val saveCompleted = MutableLiveData<SingleEvent<Boolean>>()
    /**
     * Observers use this read-only view. SingleEvent wraps each completion so it is delivered as
     * one event.
     */
    val saveCompletedEvent: LiveData<SingleEvent<Boolean>> = saveCompleted


    fun search() {
        val query = searchText.get().orEmpty()
        loading.set(true)
        val processedQuery = query.trim()
        // For example, "ibu " typed after "ibu" trims to the same text, so no request is made and
        // the spinner is cleared.
        if (processedQuery == lastQuery) {
            loading.set(false)
            return
        }
        lastQuery = processedQuery
        searchJob?.cancel()
        searchJob = scope.launch {
            // This delay debounces typing: a newer query cancels this job or changes lastQuery
            // before the request starts.
            delay(300)
            // skip the request if the query changed during the delay
            if (processedQuery != lastQuery) {
                loading.set(false)
                return@launch
            }
            // The repository receives the untrimmed query; only the comparisons use the trimmed
            // form.
            flow { emit(searchRepository.searchHints(query, ScreenViewType.SHOPLIST, true)) }
                .collectLatest { result ->
                    loading.set(false)
                    // Results other than Success leave searchResults unchanged, while loading has
                    // already been cleared above.
                    when (result) {
                        is Result.Success -> {
                            val searchResultList = arrayListOf<Any>()
                            // For example, a group "Drugs" with items A and B yields ["Drugs", A,
                            // B], and SearchAdapter shows the string as a title row. A group with
                            // a null name adds no title.
                            result.result.group?.forEach { group ->
                                group.name?.also {
                                    searchResultList.add(it)
                                }
                                group.searchItems?.forEach { searchItem ->
                                    if(searchItem.screenViewType != ScreenViewType.QCV){
                                        searchResultList.add(searchItem)
                                    }
                                }
                            }
                            searchResults.postValue(searchResultList)
                        }
                        else -> Unit
                    }
                }
        }
    }

    private fun addToHistory(searchItem: Group.SearchItem) {
        // Launched separately and not awaited, so the save below does not wait for the history
        // record.
        scope.launch { searchRepository.searchHintsSelected(searchItem) }
    }

    fun saveSearchObjectToDB(searchItem: Group.SearchItem?) {
        scope.launch {
            if (searchItem != null) {
                // The item's own flag is checked first; the repository lookup runs only when that
                // flag is not true. A PCV item already in the list skips both history and saving.
                if (searchItem.screenViewType == ScreenViewType.PCV &&
                    (searchItem.shoppingListFilter?.isInShoppingList == true ||
                        shoppingListRepository.checkIfObjInShoppingList(
                            searchItem.code.toString(),
                            searchItem.filterItems?.toGetFilterItemDomain()
                        ) != null)
                ) {
                    saveCompleted.postSingleEvent(true)
                    return@launch
                }

                addToHistory(searchItem)

                // loading is set here only for the save path; the early returns above never set
                // it.
                loading.set(true)
                var searchDomain: SearchDomain
                // If conversion or saving throws, the error is logged, loading is cleared and no
                // completion event is posted.
                try {
                    searchDomain = searchItem.toSearchDomain()
                    shoppingListRepository.saveObjectToShoppingList(searchDomain)
                } catch (e: Exception) {
                    Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                    loading.set(false)
                    return@launch
                }

                try {
                    saveCompleted.postSingleEvent(true)
                    loading.set(false)
                } catch (e: Exception) {
                    Timber.tag("error").e("printStackTrace: " + e.stackTrace)
                }


            } else {
                // A null item still posts completion, so observers always get a result.
                saveCompleted.postSingleEvent(true)
            }
        }

    }

}
