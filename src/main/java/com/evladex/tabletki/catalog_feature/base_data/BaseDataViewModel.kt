/*
 * Drives a catalog listing screen. It loads a listing's first page from the body held in state, or
 * offline data when offline, and loads later pages from the count already loaded. A request rule
 * read on the IO dispatcher at creation limits requests: once a counter reaches the rule's count,
 * the counter resets and the next request waits the rule's delay. A new first-page load cancels
 * the earlier one and any pending next page. The class also clears viewed history, deletes a
 * custom list, records events and builds an empty-state list.
 */
package com.evladex.tabletki.catalog_feature.base_data

import androidx.databinding.ObservableBoolean
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.recycler_view.models.EmptyStateModel
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.catalog_feature.base_data.EmptyStateBlockLoader.Companion.createCustomListBlock
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.AuthorizationRepository
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaseDataViewModel (
    authorizationRepository: AuthorizationRepository,
    val offlineRepository: OfflineRepository,
    private val customListRepository: CustomListRepository,
    val catalogRepository: CatalogRepository,
    val shoppingListRepository: ShoppingListRepository,
    private val appSettingsRepository: AppSettingsRepository,
    val eventRepository: EventRepository,
) : BaseViewModel() {

    lateinit var baseSharedViewModel: BaseSharedViewModel
    /**
     * Stays null until the init coroutine finishes; while null, count and delay fall back to 0, so
     * each request resets the counter and waits 0.
     */
    var methodRule: MethodRuleDomain? = null

    /**
     * First-page load; each loadBaseData call cancels it and replaces it.
     */
    private var postJob: Job? = null
    /**
     * Next-page load; both loadMoreItems and loadBaseData cancel it, so a stale page cannot be
     * added after a new listing starts.
     */
    private var pendingJob: Job? = null

    /**
     * The tiles flag is read from catalogRepository once, at construction.
     */
    val state =
        BaseDataState(
            tilesIsSelected = ObservableBoolean(catalogRepository.checkTilesSelected()),
            authorized = authorizationRepository.authorizationObservableField()
        )

    init {
            scope.launch {
                methodRule = coroutineScope {
                    // The repository read runs on IO; the result is assigned back in the view
                    // model's scope.
                    withContext(Dispatchers.IO) {
                        appSettingsRepository.getMethodRule(MethodRuleDomain.MethodEnum.BaseData)
                    }
                }
            }
    }

    fun loadBaseData(paginationModel: PaginationModel?) {
        val baseDataBody = state.baseDataBody ?: return
        // When offline, the offline loader takes the body and the online path below is skipped.
        if (state.isOffline.get()) {
            state.baseDataBody?.let { offlineBody ->
                scope.launch {
                    OfflineDataLoader(this@BaseDataViewModel).loadOfflineData(offlineBody)
                }
            }
            return
        }

        var delay = 0
        pendingJob?.cancel()
        // Zeroing length and startPosition makes the result replace the listing. A non-null
        // paginationModel replaces the body's items with its filter items; null, as
        // clearViewedHistory passes, keeps them.
        state.length = 0
        baseDataBody.startPosition = 0
        paginationModel?.let { paginationModel ->
            baseDataBody.items = paginationModel.filterItems
        }
        if (baseDataBody.type == ScreenViewType.QCV) {
            // For QCV the body's value becomes the title in «» quotes, and the filter is hidden
            // when there are no items.
            state.titleObservable.set("«" + baseDataBody.value + "»")
            state.filterIsGone.set(baseDataBody.items.isNullOrEmpty())
        }
        // Once the allowed number of requests is reached, the next one is delayed
        if (state.requestCount >= (methodRule?.count ?: 0)) {
            state.requestCount = 0
            delay = methodRule?.delay ?: 0
        }
        postJob?.cancel()
        postJob = scope.launch {
            state.requestCount += 1
            postBaseDataAction(delay, baseDataBody)
        }
    }

    /**
     * The next page of the listing: it starts after the goods already loaded, waits as the request
     * limit asks, and comes back as an AddItemsToCatalog command.
     */
    fun loadMoreItems() {
        val baseDataBody = state.baseDataBody ?: return
        var delay = 0
        // The next page starts right after the goods already loaded, as state.length counts them.
        baseDataBody.startPosition = state.length
        if (state.requestCount >= (methodRule?.count ?: 0)) {
            state.requestCount = 0
            delay = methodRule?.delay ?: 0
        }
        pendingJob?.cancel()
        pendingJob = scope.launch {
            // The launched coroutine passes its own scope to the loader.
            loadMoreItemsAfterDelay(delay, baseDataBody, this)
        }
    }

    fun setEvent(utmDataItem: UtmDataItem) {
        scope.launch {
            setEventAction(utmDataItem)
        }
    }

    fun clearViewedHistory() {
        scope.launch {
            // The reload runs only after clearing finishes, so it shows the emptied history; then
            // true is posted to the shared view model.
            offlineRepository.clearViewedHistory()
            loadBaseData(null)
            baseSharedViewModel._messages.postValue(true)
        }
    }

    fun deleteCustomList() {
        scope.launch {
            // Nothing is deleted without a body value; the back stack is popped only after
            // deletion returns.
            state.baseDataBody?.value?.let {
                customListRepository.deleteCustomList(it)
                state.viewCommands.postValue(BaseDataState.ViewCommand.PopBackStack)
            }
        }
    }


    private fun postEmptyStateList(list: ArrayList<Any>) {
            state.catalogGroupsMutableLiveData.postValue(list)

    }

    /**
     * EmptyStateModel is always first, followed by up to three custom list blocks in a fixed
     * order. A failed result, a null result or a null block is skipped. Example: if only viewed
     * succeeds with a block, the list is [EmptyStateModel, viewed block].
     */
    private fun emptyStateList(regular: Result<BaseDataDomain?>?, viewed: Result<BaseDataDomain?>?, ordered: Result<BaseDataDomain?>?): ArrayList<Any> {
        val list = ArrayList<Any>()
        list.add(EmptyStateModel())
        if (regular is Result.Success) {
            regular.result?.let {
                createCustomListBlock(it, "50000000-0000-0000-0000-000000000000")?.let { customList ->
                    list.add(customList)
                }
            }
        }
        if (viewed is Result.Success) {
            viewed.result?.let {
                createCustomListBlock(it, "VIEWED")?.let { customList ->
                    list.add(customList)
                }
            }
        }
        if (ordered is Result.Success) {
            ordered.result?.let {
                createCustomListBlock(it, "ORDERED")?.let { customList ->
                    list.add(customList)
                }
            }
        }
        return list
    }



}
