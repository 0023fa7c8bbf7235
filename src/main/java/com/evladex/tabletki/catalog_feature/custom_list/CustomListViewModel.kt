/*
 * Drives a catalog-style list screen. It posts requestBody to the catalog repository, flattens the
 * returned groups into rows, and publishes those rows along with counts, paging flags, title,
 * sorting and category tabs through observable fields and LiveData. In offline mode, or when the
 * first request fails, it reads locally stored data instead, which only custom-list screens
 * provide. loadItems fills items from the start, and loadMoreItems continues from offset and posts
 * only the new page to loadedItems. Item actions such as shopping list, waiting list, goods data
 * and deletion call repositories and report back through baseSharedViewModel or refreshEventLive.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.extensions.postIfNotNull
import com.evladex.tabletki.base.extensions.toSingleEvent
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.GoodsDataDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.domain.toItemSkuDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.CustomListRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.OfflineRepository
import com.evladex.tabletki.core.repositories.ProductCardRepository
import com.evladex.tabletki.core.repositories.ReminderRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.repositories.WaitingListRepository
import com.evladex.tabletki.core.toSearchDomain
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import timber.log.Timber

class CustomListViewModel(
    private val offlineRepository: OfflineRepository,
    private val customListRepository: CustomListRepository,
    private val catalogRepository: CatalogRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val productCardRepository: ProductCardRepository,
    private val waitingListRepository: WaitingListRepository,
    private val eventRepository: EventRepository,
    private val reminderRepository: ReminderRepository
) : BaseViewModel() {

    /**
     * Must be assigned before loading, because loadItems does nothing while it is null and
     * loadMoreItems throws on the !! access.
     */
    var requestBody: BaseDataBodyDomain? = null

    var isLoadingMore = false
    /**
     * Holds the number of rows already fetched for the last catalog group, and is the start
     * position of the next page.
     */
    var offset = 0

    /**
     * Must be assigned before clearViewedHistory or saveObjectToShoppingList runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var baseSharedViewModel: BaseSharedViewModel

    var isOffline = ObservableBoolean()
    val itemCount = ObservableInt()
    val isFirstLoad = ObservableBoolean(true)
    val isLoading = ObservableBoolean()
    val isSearchButtonVisible = ObservableBoolean()
    val title = ObservableField("")
    val sorting = ObservableField<List<BaseDataDomain.Sorting>>()
    val hasMoreItems = ObservableBoolean(true)
    val isEmpty = ObservableBoolean()
    val isInShoppingList = ObservableBoolean()

    /**
     * Copied into the request body on every loadItems call. The default stays -1 until the screen
     * sets a sort order.
     */
    var order = -1
    /** True until the first page of the current request arrived: its categories fill the tabs once. */
    var isFirstPage = true

    /** Set once the list is deleted on the server: the screen closes on the refresh that follows. */
    var isDeleted = false
    private val _items = MutableLiveData<List<Any>>()
    val items: LiveData<List<Any>> = _items
    private val _loadedItems = MutableLiveData<List<ItemSkuDomain>>()
    val loadedItems: LiveData<List<ItemSkuDomain>> = _loadedItems
    private val _categoryData = MutableLiveData<List<Any>>()
    val categoryData: LiveData<List<Any>> = _categoryData
    private val _promotionData = MutableLiveData<Any>()
    val goodsData = ObservableField<GoodsDataDomain>()
    private val refreshEvent = MutableLiveData<Boolean>()
    /**
     * Posting true here tells the screen to refresh. After isDeleted is set, that refresh closes
     * the screen.
     */
    val refreshEventLive = refreshEvent.toSingleEvent()

    /**
     * Loads from the beginning. A positive start re-fetches that many rows in one request, for
     * example to restore the list after a change without losing rows already paged in.
     */
    fun loadItems(start: Int = 0) {
        requestBody?.let {
            if (isOffline.get()) {
                scope.launch {
                    getOfflineData()
                }
            } else {
                offset = start
                // a positive start requests all already loaded items again from the beginning
                it.length = if (start > 0) start else null
                // For start 0 or any positive start, the page begins at position 0. With start 40
                // the request is startPosition 0 and length 40.
                it.startPosition = if (offset > 0) 0 else offset
                it.order = order

                scope.launch {
                    isLoading.set(true)
                    flow {
                        emit(catalogRepository.postBaseData(requestBody!!, true))
                    }.collectLatest {
                        isLoading.set(false)
                        if (it is Result.Success) {
                            val data = it.result
                            isSearchButtonVisible.set(data.searchButtonVisible == true)
                            if (isFirstPage) {
                                _categoryData.postIfNotNull(data.categoryData)
                                isFirstPage = false
                            }
                            // Sorting options are taken only from the first response that has
                            // them, so later reloads do not reset the choices shown.
                            if (sorting.get().isNullOrEmpty()) {
                                sorting.set(data.sorting)
                            }
                            val catalogGroups = data.catalogGroups
                            if (!catalogGroups.isNullOrEmpty()) {
                                // A single group without a promotion shows its own total. Several
                                // groups or a promotion give 0.
                                itemCount.set(if (catalogGroups.size == 1 && data.promotion == null) catalogGroups[0].count
                                    ?: 0 else 0)


                                // Only a last group without filter items can page through
                                // loadMoreItems, and it does so while fewer rows are loaded than
                                // its count. For example, 20 of 57 gives true. A group with filter
                                // items gets a PaginationModel row below instead.
                                hasMoreItems.set(
                                    if (catalogGroups.last().filter?.filterItems.isNullOrEmpty())
                                        catalogGroups.last().itemSkus?.size != catalogGroups.last().count
                                    else
                                        false
                                )
                                // Paging continues from the size of the last group only, because
                                // loadMoreItems extends just that group.
                                offset = catalogGroups.last().itemSkus?.size ?: 0
                            } else {
                                hasMoreItems.set(false)
                            }
                            title.set(data.name)
                            val itemsList = mutableListOf<Any>()

                            data.catalogGroups?.forEach { catalogGroup ->
                                catalogGroup.itemSkus?.let { itemsList.addAll(it) }
                                catalogGroup.filter?.filterItems?.takeIf { it.isNotEmpty() }?.let {
                                    val pagination = PaginationModel(it, catalogGroup.itemSkus?.size ?: 0, null, false)
                                    itemsList.add(pagination)
                                }
                            }
                            isEmpty.set(itemsList.isEmpty())
                            _items.postValue(itemsList)

                        } else {
                            // A failed online request falls back to the offline copy, so a custom
                            // list can still show stored rows.
                            scope.launch {
                                getOfflineData()
                            }
                            Timber.tag("api").d(it.toString())
                        }
                    }
                }
            }
        }
    }

    fun setEvent(eventData: UtmDataItem) {
        scope.launch {
            // Events are tagged with the screen type name, or an empty string when no request body
            // or type is set.
            val type = requestBody?.type?.name ?: ""
            eventRepository.sentEvent(eventData.copy(screenViewType = type))
        }
    }

    fun changeWaitingListActivityStatus(itemId: String, isActive: Boolean) {
        scope.launch {
            waitingListRepository.changeWaitingListActivityStatus(itemId, isActive)
        }
    }

    fun checkIfObjInShoppingList(sku: ItemSkuDomain) {
        scope.launch {
            val search = sku.toSearchDomain()
            // A non-null lookup result means the item is already in the shopping list.
            // saveObjectToShoppingList reads this flag to choose between removing and adding.
            isInShoppingList.set(
                shoppingListRepository.checkIfObjInShoppingList(
                    search.code.toString(),
                    search.filtersList
                ) != null
            )
        }
    }

    fun clearViewedHistory() {
        scope.launch {
            offlineRepository.clearViewedHistory()
            loadItems()
            // The reload is launched before the message is posted, so the message does not wait
            // for the new data.
            baseSharedViewModel._messages.postValue(true)
        }
    }

    fun deleteCustomList() {
        scope.launch {
            requestBody?.value?.let {
                flow {
                    emit(customListRepository.deleteCustomList(it))
                }.collectLatest {
                    // A missing error code counts as 300, so it does not mark the list as deleted.
                    if (it is Result.Success) {
                        isDeleted = true
                        refreshEvent.postValue(true)
                    }
                    else if (it is Result.Error && (it.code ?: 300) < 300) {
                        // an error answer with a success status: the list is gone all the same
                        isDeleted = true
                        refreshEvent.postValue(true)
                    }
                }
            }
        }
    }

    fun deleteItemFromWaitingList(itemId: String) {
        scope.launch {
            waitingListRepository.deleteItemFromWaitingList(itemId)
            // The refresh is posted whatever the repository call did, because the screen reloads
            // either way.
            refreshEvent.postValue(true)
        }
    }

    fun getCardProduct(id: Int?, name: String) {
        scope.launch {
            // Product data is requested from the server only when no offline copy exists for this
            // code.
            if (offlineRepository.getItemByIntCode(id, true) == null) {
                productCardRepository.getCardProduct(name, id)
            }
        }
    }

    fun getGoodsData(intCode: Int?) {
        scope.launch {
            intCode?.let {
                // A null code does nothing. A code with no stored data gets a fresh
                // GoodsDataDomain for that code.
                goodsData.set(offlineRepository.findGoodsData(it) ?: GoodsDataDomain(it))
            }
        }
    }

    private suspend fun getOfflineData() {
        // Only custom-list screens have local data. Other screens just stop the global loading
        // indicator and leave items untouched.
        if (requestBody?.type != ScreenViewType.CUSTOMLIST) {
            ActivityJob.shouldShowLoading.set(false)
            return
        }
        if (isFirstPage) {
            _categoryData.postValue(emptyList())
            isFirstPage = false
        }
        hasMoreItems.set(false)
        val list = mutableListOf<ItemSkuDomain>()

        when (requestBody?.value) {
            "VIEWED" -> {
                // itemCount counts every viewed record, including ones without goods, which add no
                // row.
                offlineRepository.getViewedData().also {
                    itemCount.set(it.size)
                }.forEach { data ->
                    data.goods?.let { list.add(it.toItemSkuDomain(true)) }
                }
            }
            "ORDERED" -> {
                // Ordered items are not stored offline, so this case posts an empty list and the
                // screen shows as empty.
                ActivityJob.shouldShowLoading.set(false)
            }
            else -> {
                // Any other value is treated as a custom list id. The boolean passed to
                // toItemSkuDomain marks goods that belong to at least one list.
                requestBody?.value?.let { listId ->
                    offlineRepository.getCustomListWithItems(listId)?.let { model ->
                        title.set(model.list?.name)
                        model.list?.skuCount?.let { itemCount.set(it) }
                        model.items.forEach {
                            it.goods?.let { goods ->
                                list.add(goods.toItemSkuDomain(it.lists.isNullOrEmpty().not()))
                            }
                        }
                    }
                }
            }
        }

        // An empty result, including an unknown list id, marks the screen as empty.
        isEmpty.set(list.isEmpty())
        _items.postValue(list)
    }

    fun loadMoreItems() {
        scope.launch {
            // The short delay lets the scroll that triggered paging settle before the request is
            // sent.
            delay(100)
            // The next page starts after the rows already loaded.
            requestBody?.startPosition = offset
            requestBody?.length = null
            flow {
                emit(catalogRepository.postBaseData(requestBody!!, true))
            }.collectLatest {
                // Cleared on both success and error, so a failed page can be retried. Offset only
                // moves on success.
                isLoadingMore = false
                if (it is Result.Success) {
                    val catalogGroups = it.result.catalogGroups

                    var catalogGroup: BaseDataDomain.CatalogGroup? = null

                    if (!catalogGroups.isNullOrEmpty()) {
                        // The total is read from the first group here, whereas loadItems reads it
                        // only when there is a single group.
                        itemCount.set(catalogGroups[0].count ?: 0)
                        catalogGroup = catalogGroups.last()
                    }
                    // The offset accumulates across pages. If it was 20 and this page brings 20
                    // more, it becomes 40.
                    offset += catalogGroup?.itemSkus?.size ?: 0

                    // More pages exist while the cumulative offset differs from the last group's
                    // count. With count 57 and offset 40 the flag stays true; at 57 it turns
                    // false.
                    hasMoreItems.set(if (catalogGroup != null && catalogGroup.filter?.filterItems.isNullOrEmpty()) catalogGroup.count != offset else false)
                    val list = mutableListOf<ItemSkuDomain>()
                    it.result.catalogGroups?.forEach { catalogGroup ->
                        catalogGroup.itemSkus?.let { itemSkus -> list.addAll(itemSkus) }
                    }
                    // Only the new page is posted here. The screen appends it to the rows it
                    // already shows from items.
                    _loadedItems.postValue(list)
                }
            }
        }
    }

    /** The item menu closes itself right after this call; NonCancellable keeps its clearing from dropping the add before it starts. */
    fun saveObjectToShoppingList(sku: ItemSkuDomain) {
        scope.launch(NonCancellable) {
            try {
                // When the item is in the list, its stored entry id is looked up and attached to
                // the sku before deleting. Otherwise it is saved under a "sku;" key built from its
                // id, and the shared model is told the item's new state.
                if (isInShoppingList.get()) {
                    val search = sku.toSearchDomain()
                    sku.dataId =
                        shoppingListRepository.checkIfObjInShoppingList(
                            search.code.toString(),
                            search.filtersList
                        );
                    shoppingListRepository.deleteObjectFromShoppingList(sku.toSearchDomain())
                    sku.id?.let {
                        baseSharedViewModel.updateSku(
                            UpdateSkuModel(
                                it.toInt(),
                                UpdateSkuTag.SHOPPING_LIST,
                                false
                            ), true
                        )
                    }
                } else if (shoppingListRepository.saveObjectToShoppingList("sku;${sku.id}")) {
                    sku.id?.let { id ->
                        baseSharedViewModel.updateSku(
                            UpdateSkuModel(
                                id.toInt(),
                                UpdateSkuTag.SHOPPING_LIST,
                                true
                            ), true
                        )
                    }
                } else {
                    // A failed save leaves the flag and the sku unchanged.
                    return@launch
                }
                // The flag is flipped only after the repository call and the shared update have
                // succeeded, and the sku is then made to match it.
                isInShoppingList.set(!isInShoppingList.get())
                sku.isAddedToShoppingList = isInShoppingList.get()
            } catch (e: Exception) {
                // An exception anywhere above skips the toggle, so the flag keeps its old value.
                Timber.tag("error").e(e)
            }
        }
    }

    fun setGoodsData(goodsDataDomain: GoodsDataDomain) {
        scope.launch {
            // The goods data is stored before it is published, so a later getGoodsData finds the
            // same value.
            offlineRepository.updateGoodsData(goodsDataDomain)
            goodsData.set(goodsDataDomain)
        }
    }
}
