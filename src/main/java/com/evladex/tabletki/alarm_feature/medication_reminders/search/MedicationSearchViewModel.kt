/*
 * Runs a debounced medicine search for the reminder screen. search() reads the bound query and
 * waits 300 ms, then fetches hints and publishes the matching items to searchResults, switching
 * loading on and off around it. searchJob and lastQuery let each new call replace the pending one.
 * getProductCard() loads one product on its own path and exposes it through favoriteCard. Failures
 * from either repository are only logged.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.search

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.ObservableString
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.Group
import com.evladex.tabletki.core.domain.OfflineFavoriteDataDomain
import com.evladex.tabletki.core.domain.toOfflineFavoriteDataDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.ProductCardRepository
import com.evladex.tabletki.core.repositories.ReminderRepository
import com.evladex.tabletki.core.repositories.SearchRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import timber.log.Timber

class MedicationSearchViewModel(
    private val searchRepository: SearchRepository,
    private val reminderRepository: ReminderRepository,
    private val productCardRepository: ProductCardRepository
) : BaseViewModel() {

    /**
     * Holds one flat list built from all groups; a failed search leaves the previous list in
     * place.
     */
    val searchResults = MutableLiveData<List<Group.SearchItem>>()
    val loading = ObservableBoolean()
    val searchQuery = ObservableString()

    private val favoriteCardLiveData = MutableLiveData<OfflineFavoriteDataDomain>()
    val favoriteCard: LiveData<OfflineFavoriteDataDomain> = favoriteCardLiveData

    private var searchJob: Job? = null
    /**
     * Trimmed text of the latest accepted query; a repeated query such as "aspirin " after
     * "aspirin" ends here without a request.
     */
    private var lastQuery: String? = null

    fun search() {
        val text = searchQuery.get() ?: ""
        loading.set(true)
        val searchText = text.trim()
        if (searchText == lastQuery) {
            loading.set(false)
            return
        }
        lastQuery = searchText
        // Only the newest query can reach the repository; a job cancelled before its result
        // arrives leaves loading as is, and the new job clears it.
        searchJob?.cancel()
        searchJob = scope.launch {
            delay(300)
            // Debounce: drop this search if the query changed while waiting
            if (searchText != lastQuery) {
                loading.set(false)
                return@launch
            }
            // The untrimmed text is sent, while the trimmed text was used for the duplicate check.
            flow { emit(searchRepository.searchHints(text, ScreenViewType.REMINDER)) }.collectLatest {
                loading.set(false)
                when (it) {
                    is Result.Success -> {
                        val items = arrayListOf<Group.SearchItem>()
                        // Null groups or item lists are skipped, and items of type QCV are
                        // dropped.
                        it.result.group?.forEach { it.searchItems?.forEach { item -> if (item.screenViewType != ScreenViewType.QCV) items.add(item) } }
                        searchResults.postValue(items)
                    }
                    else -> Timber.tag("api").e(it.toString())
                }
            }
        }
    }

    fun getProductCard(name: String, id: Int?) {
        scope.launch {
            // A failure leaves favoriteCard holding its previous value.
            flow { emit(productCardRepository.getCardProduct(name, id)) }.collectLatest {
                when (it) {
                    is Result.Success -> favoriteCardLiveData.postValue(it.result.toOfflineFavoriteDataDomain())
                    else -> Timber.tag("api").e(it.toString())
                }
            }
        }
    }
}
