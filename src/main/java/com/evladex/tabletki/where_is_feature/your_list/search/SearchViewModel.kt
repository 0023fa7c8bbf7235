/*
 * ViewModel for a search screen that turns typed text into hint results and saves a chosen hint
 * before sending the user on to the list screen. search() waits out rapid typing, fetches hints on
 * the IO dispatcher and posts a flat list to liveList. saveSearchObjectToDB either navigates at
 * once or records history, saves the item and then navigates through a one-time event. Both flows
 * share shouldShowLoading and set it from background threads.
 */
package com.evladex.tabletki.where_is_feature.your_list.search

import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.base.extensions.postSingleValue
import com.evladex.tabletki.base.extensions.toLiveData
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Group.SearchItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.SearchRepository
import com.evladex.tabletki.core.toGetFilterItemDomain
import com.evladex.tabletki.core.toSearchDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

class SearchViewModel(private val searchRepository: SearchRepository) : ViewModel() {
    /**
     * Holds group-name Strings, each followed by that group's SearchItems, which is why the
     * element type is Any.
     */
    var searchList: MutableLiveData<List<Any>> = MutableLiveData()
    val liveList: LiveData<List<Any>>
        get() {
            return searchList
        }

    val shouldShowLoading = ObservableBoolean()

    /**
     * The last trimmed query accepted, so a repeat of the same query is skipped.
     */
    private var searchFor: String? = null

    private var searchJob: Job? = null
    val searchText = ObservableString()
    /**
     * Work launched here runs on IO and is cancelled with viewModelScope when the ViewModel is
     * cleared.
     */
    private val backScope = viewModelScope + Dispatchers.IO

    fun getSearchText() = searchText

    fun clearSearchText() {
        searchText.set("")
    }

    private val launchYourListFragmentMutableLiveData = MutableLiveData<SingleEvent<Boolean>>()
    val launchYourListFragmentLiveData = launchYourListFragmentMutableLiveData.toLiveData()

    fun saveSearchObjectToDB(item: SearchItem?) {
        backScope.launch {
            if (item == null) {
                launchYourListFragment()
                return@launch
            }

            // Only PCV items are checked; the repository lookup runs only when the
            // shoppingListFilter flag is absent or false, and a non-null lookup result counts as
            // already listed.
            if (item.screenViewType == ScreenViewType.PCV &&
                (item.shoppingListFilter != null && item.shoppingListFilter!!.isInShoppingList
                        || searchRepository.checkIfObjInYourList(
                    item.code.toString(),
                    item.filterItems?.toGetFilterItemDomain()
                ) != null)
            ) {
                launchYourListFragment()
                return@launch
            }
            // History is written in its own coroutine, so it is not awaited and still runs if the
            // save below fails.
            addToHistory(item)
            shouldShowLoading.set(true)
            try {
                searchRepository.saveObjectToYourList(item.toSearchDomain())
                launchYourListFragment()
                shouldShowLoading.set(false)
            } catch (e: Exception) {
                e.printStackTrace()
                shouldShowLoading.set(false)
            }
        }
    }

    fun search() {
        val text = searchText.get() ?: ""
        shouldShowLoading.set(true)
        val newSearchFor = text.trim()
        // "  aspirin " after "aspirin" trims to the same value, so no new request starts.
        if (newSearchFor == searchFor) {
            shouldShowLoading.set(false)
            return
        }
        searchFor = newSearchFor
        // Only the newest query's job survives, so an older request cannot overwrite newer
        // results.
        searchJob?.cancel()
        searchJob = backScope.launch {
            // debounce: drop the request if the query changed while waiting
            delay(300)
            if (newSearchFor != searchFor) {
                shouldShowLoading.set(false)
                return@launch
            }
            Log.d("api", text)
            val searchFlow = flow {
                // The untrimmed text is sent, although equality was checked on the trimmed value.
                val result = searchRepository.searchHints(text, ScreenViewType.SHOPLIST)
                emit(result)

            }
            searchFlow.collectLatest {
                shouldShowLoading.set(false)

                if (it is Result.Success) {
                    val list = mutableListOf<Any>()
                    // A group "A" holding a PCV item x and a QCV item y yields ["A", x].
                    it.result.group?.forEach { group ->
                        group.name?.let { name ->
                            list.add(name)
                        }
                        group.searchItems?.forEach { item ->
                            if (item.screenViewType != ScreenViewType.QCV) {
                                list.add(item)
                            }
                        }
                    }
                    // postValue is needed because this runs on an IO thread.
                    searchList.postValue(list)
                } else {
                    // An unsuccessful result leaves the previous list on screen.
                    Log.d("api", it.toString())
                }
            }
        }
    }

    fun launchYourListFragment() {
        // Wrapped in SingleEvent so the navigation is handled only once.
        launchYourListFragmentMutableLiveData.postSingleValue(true)
    }

    private fun addToHistory(item: SearchItem) {
        backScope.launch {
            searchRepository.searchHintsSelected(item)
        }
    }
}
