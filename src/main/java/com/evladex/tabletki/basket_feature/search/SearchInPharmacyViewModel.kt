/*
 * Runs a product search inside one pharmacy branch and adds chosen items to the basket. Navigation
 * arguments are read from the SavedStateHandle once, at construction. search() turns the bound
 * text into a delayed repository query and posts any successful result to searchResults.
 * addToBasket() posts an item to the cart and reports success through basketAdded as a single
 * event. searchJob and lastQuery carry over between search() calls, so only the newest text
 * outlives the delay.
 */
package com.evladex.tabletki.basket_feature.search

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.SingleEvent
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.base.extensions.postSingleEvent
import com.evladex.tabletki.base.extensions.requireValue
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BasketBodyDomain
import com.evladex.tabletki.core.domain.BasketListingKey
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyBodyDomain
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BasketRepository
import com.evladex.tabletki.core.repositories.SearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SearchInPharmacyViewModel(
    savedStateHandle: SavedStateHandle,
    val searchRepository: SearchRepository,
    val basketRepository: BasketRepository
) : BaseViewModel() {

    private var searchJob: Job? = null
    /**
     * The unchecked casts throw when the view model is built if a stored value has another type.
     */
    val branchId: String = savedStateHandle.requireValue("branchId") as String
    val fromBasket: Boolean = savedStateHandle.requireValue("fromBasket") as Boolean
    val withDelivery: Boolean = savedStateHandle.requireValue("withDelivery") as Boolean
    val listingKey: BasketListingKey = savedStateHandle.requireValue("listingKey") as BasketListingKey
    /**
     * Both are optional: a null branchIdSearch makes branchId the storeId, and a null body makes
     * search() build a fresh QCV body.
     */
    val branchIdSearch: String? = savedStateHandle["branchIdSearch"]
    val body: SearchByPharmacyBodyDomain? = savedStateHandle["body"]
    val searchText = ObservableField("")
    // differs from the initial empty text so the first search always runs
    private var lastQuery = "1"

    private val searchResultsData = MutableLiveData<SearchByPharmacyDomain>()
    val searchResults: LiveData<SearchByPharmacyDomain> = searchResultsData

    private val basketAddedData = MutableLiveData<SingleEvent<Boolean>>()
    val basketAdded: LiveData<SingleEvent<Boolean>> = basketAddedData

    fun search() {
        // The comparison uses trimmed text, so typing "aspirin " after "aspirin" starts no new
        // search, though the request itself receives the untrimmed query.
        val query = searchText.get() ?: return
        val queryTrimmed = query.trim()
        if (queryTrimmed != lastQuery) {
            lastQuery = queryTrimmed
            // Cancelling the earlier job stops it during its delay or request, so fast typing
            // leaves only the newest launch running.
            searchJob?.cancel()
            searchJob = viewModelScope.launch {
                // debounce: only search if the text did not change meanwhile
                delay(300)
                if (queryTrimmed == lastQuery) {
                    flow {
                        // When a body was passed in, only its store and delivery fields are
                        // replaced and its own value is kept, so the typed text is sent only in
                        // the freshly built body.
                        emit(
                            searchRepository.searchInPharmacyV2(
                                body?.copy(
                                    storeId = branchIdSearch ?: branchId,
                                    storeSerialNumber = branchId,
                                    withDelivery = withDelivery
                                ) ?: SearchByPharmacyBodyDomain(
                                    null,
                                    null,
                                    screenViewType = ScreenViewType.QCV,
                                    value = query,
                                    storeId = branchIdSearch ?: branchId,
                                    storeSerialNumber = branchId,
                                    withDelivery = withDelivery
                                )
                            )
                        )
                    }.collectLatest { result ->
                        if (result is Result.Success) {
                            // Non-success results are dropped without a post, so observers keep
                            // showing the previous results.
                            searchResultsData.postIfNotNull(result.result)
                        }
                    }
                }
            }
        }
    }

    fun addToBasket(basketBodyDomain: BasketBodyDomain) {
        // off the main thread: the repository reads the favorites' database
        scope.launch {
            val result = basketRepository.postCart(basketBodyDomain)
            // The shared loading flag is cleared whether or not the post succeeded. Only success
            // posts an event, so a failure leaves observers without any signal.
            ActivityJob.shouldShowLoading.set(false)
            if (result is Result.Success) {
                basketAddedData.postSingleEvent(true)
            }
        }
    }
}
