/*
 * Sends search-hint queries to the search repository and turns each successful response into a
 * mixed item list for the search screen, published through the shared GlobalSearchState.
 * triggerSearch reads the observable input, skips unchanged queries, cancels any running search
 * and starts a new one on the model's scope. The other methods start repository calls for search
 * history and analytics events on that same scope and do not wait for them.
 */
package com.evladex.tabletki.catalog_feature.search

import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.recycler_view.models.SearchTitleModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class GlobalSearchViewModel(
        private val searchRepository: SearchRepository,
        private val eventRepository: EventRepository
) : BaseViewModel() {

    val searchState = GlobalSearchState()

    /**
     * Only the newest search runs: each trigger cancels the job stored here before replacing it.
     */
    private var searchJob: Job? = null

    fun addToHistory(searchItem: Group.SearchItem) {
        scope.launch {
            searchRepository.searchHintsSelected(searchItem)
        }
    }

    fun removeSearchHintFromHistory(screenViewType: ScreenViewType, code: String) {
        scope.launch {
            searchRepository.removeSearchHintFromHistory(screenViewType, code)
        }
    }

    fun setEvent(utmDataItem: UtmDataItem) {
        scope.launch {
            eventRepository.sentEvent(utmDataItem)
        }
    }

    companion object {
        /**
         * Passing checkChanged = false forces a new query even when the text is unchanged; a null
         * input text does nothing.
         */
        fun triggerSearch(model: GlobalSearchViewModel, checkChanged: Boolean = true) {
            val searchState = model.searchState
            searchState.searchText.get()?.let { text ->
                val searchText = text.trim().toString()
                // Example: input "aspirin " trims to "aspirin"; if searchFor is already "aspirin",
                // no request is made.
                if (checkChanged && searchText == searchState.searchFor) return

                searchState.searchFor = searchText

                model.searchJob?.cancel()
                model.searchJob = model.scope.launch {
                    // searchFor may have been changed by a later trigger before this coroutine
                    // starts; the stale search then ends without a request.
                    if (searchText != searchState.searchFor) return@launch

                    flow {
                        Timber.tag("test").d("searchText = $searchText, type = ${searchState.type}")
                        emit(model.searchRepository.searchHints(
                                text = text,
                                screenViewType = searchState.type,
                                isFirst = true
                        ))
                    }
                            .collect { result ->
                                if (result is Result.Success) {
                                    val response = result.result
                                    val searchList = mutableListOf<Any>()
                                    // Tag groups go first, then each named group gets a title row
                                    // followed by its items; unnamed groups add items with no
                                    // title.
                                    searchList.addAll(response.tagGroup)
                                    response.group?.forEach { group ->
                                        if (!group.name.isNullOrEmpty())
                                            // The title's flag is true on catalog screens or when
                                            // the query is non-blank.
                                            searchList.add(SearchTitleModel(
                                                    group.name!!,
                                                    searchState.isCatalogScreenType() || searchText.isNotBlank()
                                            ))
                                        group.searchItems?.let { searchList.addAll(it) }
                                    }

                                    val inputText = searchState.searchText.get()
                                    // A non-empty list on a non-catalog, non-barcode search gets a
                                    // text footer; an empty list with non-blank input gets an
                                    // empty-result row instead.
                                    if (searchList.isNotEmpty() && !inputText.isNullOrEmpty()
                                            && !searchState.isCatalogScreenType() && !searchState.isBarCodeSearch) {
                                        searchList.add(Models.TextModel())
                                    } else if (!inputText.isNullOrBlank() && searchList.isEmpty()) {
                                        searchList.add(Models.EmptyGroupModel(searchState.isCatalogScreenType(), searchText))
                                    }

                                    // A blank query on a non-catalog screen puts the shopping list
                                    // entry at index 0, ahead of the tag groups.
                                    if (!searchState.isCatalogScreenType() && searchText.isBlank()) {
                                        searchList.add(0, Models.ShoppingListModel)
                                    }

                                    // postValue lets the list be delivered from a background
                                    // thread.
                                    searchState.searchListMutableLiveData.postValue(searchList)

                                    // The barcode flag is cleared after the first successful
                                    // result, so it affects one search only.
                                    if (searchState.isBarCodeSearch)
                                        searchState.isBarCodeSearch = false
                                } else {
                                    // Failed results are only logged; the previously posted list
                                    // stays in place.
                                    Timber.tag("api").d(result.toString())
                                }
                            }
                }
            }
        }
    }
}
