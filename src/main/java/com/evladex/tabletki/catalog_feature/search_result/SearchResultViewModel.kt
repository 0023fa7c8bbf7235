/*
 * Runs a search for the search-result screen and turns the response into observable state, with an
 * empty-result fallback of personal catalog blocks. postSearchResult waits for a delay, posts the
 * query with its type forced to QCV, and then either emits a redirect command or fills the title
 * and both group lists. When every group comes back empty, three base-data requests are combined
 * into one replacement list. Shopping-list toggles and analytics events are separate entry points.
 * These share the state object and the externally assigned baseSharedViewModel.
 */
package com.evladex.tabletki.catalog_feature.search_result

import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.base.extensions.safeLaunchApi
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.core.doOnSuccess
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.MethodRuleDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.domain.favoriteBaseDataBodyDomain
import com.evladex.tabletki.core.domain.orderedBaseDataBodyDomain
import com.evladex.tabletki.core.domain.viewedBaseDataBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.ShoppingListRepository
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.toSearchDomain
import com.evladex.tabletki.base.recycler_view.models.EmptyStateModel
import com.evladex.tabletki.base.ActivityJob

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchResultViewModel(
    private val catalogRepository: CatalogRepository,
    private val shoppingListRepository: ShoppingListRepository,
    private val appSettingsRepository: AppSettingsRepository,
    private val eventRepository: EventRepository
) : BaseViewModel() {

    /**
     * Must be assigned before saveObjectToShoppingList reaches updateSku; an unassigned access
     * throws inside runCatching, which then skips the toggle and the view command.
     */
    lateinit var baseSharedViewModel: BaseSharedViewModel

    /**
     * Filled asynchronously by the init block, so it stays null until that IO call returns.
     */
    private var methodRule: MethodRuleDomain? = null
    val state: SearchResultState = SearchResultState()

    init {
        // The rule is fetched on Dispatchers.IO and assigned back on the scope's own dispatcher
        // once the call completes.
        scope.launch {
            methodRule = coroutineScope {
                withContext(Dispatchers.IO) {
                    appSettingsRepository.getMethodRule(MethodRuleDomain.MethodEnum.BaseData)
                }
            }
        }
    }

    /**
     * The event is sent with its screen type replaced by the name of the current body's type, or
     * an empty name when there is no body or type.
     */
    fun setEvent(utmDataItem: UtmDataItem) {
        scope.launch {
            eventRepository.sentEvent(
                utmDataItem.copy(
                    screenViewType = state.baseDataBody?.type?.name.orEmpty()
                )
            )
        }
    }

    /**
     * Builds a block from only the first catalog group. With groups [A with 3 skus, B], the block
     * lists A's 3 skus and ignores B. If A has no skus, it returns null even when B has some.
     */
    private fun createCatalogBlock(
        baseDataDomain: BaseDataDomain,
        identifier: String
    ): BaseBlocksDomain.Block.Catalog? {
        val catalogGroups =
            baseDataDomain.catalogGroups?.takeIf { it.isNotEmpty() }?.get(0) ?: return null
        val itemSkus = catalogGroups.itemSkus?.takeIf { it.isNotEmpty() } ?: return null
        // The identifier is passed as the filter value under CUSTOMLIST, so the block carries a
        // filter naming which list it came from.
        val filterDomain = FilterDomain(
            title = baseDataDomain.name,
            screenViewType = ScreenViewType.CUSTOMLIST,
            value = identifier,
            filterItems = null
        )
        return BaseBlocksDomain.Block.Catalog(
            catalogFilter = filterDomain,
            viewType = null,
            listGoods = itemSkus,
            title = baseDataDomain.name
        )
    }

    /**
     * Toggles one SKU's shopping-list membership, based on its current isAddedToShoppingList flag,
     * and broadcasts the change through the shared view model.
     */
    fun saveObjectToShoppingList(sku: ItemSkuDomain) {
        scope.launch {
            runCatching {
                if (sku.isAddedToShoppingList) {
                    val searchDomain = sku.toSearchDomain()
                    // The lookup result is stored on sku before the fresh toSearchDomain()
                    // conversion that is handed to the delete call, so that conversion is made
                    // after dataId is set.
                    sku.dataId = shoppingListRepository.checkIfObjInShoppingList(
                        goodsId = searchDomain.code.toString(),
                        filterList = searchDomain.filtersList
                    )
                    shoppingListRepository.deleteObjectFromShoppingList(sku.toSearchDomain())
                    // The broadcast is sent only when the SKU has an id. The local flag below is
                    // still flipped without one.
                    sku.id?.let { id ->
                        baseSharedViewModel.updateSku(
                            action = true,
                            domain = UpdateSkuModel(
                                intCode = id.toInt(),
                                tag = UpdateSkuTag.SHOPPING_LIST,
                                value = false
                            )
                        )
                    }
                } else {
                    // The save key is built as "sku;" followed by the id.
                    val result = shoppingListRepository.saveObjectToShoppingList("sku;${sku.id}")
                    if (!result) return@runCatching
                    if (result) {
                        sku.id?.let { id ->
                            baseSharedViewModel.updateSku(
                                action = true,
                                domain = UpdateSkuModel(
                                    intCode = id.toInt(),
                                    tag = UpdateSkuTag.SHOPPING_LIST,
                                    value = true
                                )
                            )
                        }
                    }
                }

                // This runs after either branch, but not when the save returned false. It is
                // also skipped if something above threw.
                sku.isAddedToShoppingList = !sku.isAddedToShoppingList
                state.viewCommands.postValue(
                    SearchResultState.ViewCommand.UpdateItemSku(itemSkuDomain = sku))
            }
        }
    }

    /**
     * captchaDelay is in milliseconds, because it is passed straight to delay. The progress flag
     * is set for the whole launch.
     */
    fun postSearchResult(
        captchaDelay: Int,
        baseDataBody: BaseDataBodyDomain
    ) {
        scope.launch {
            state.shouldShowProgress.set(true)
            delay(captchaDelay.toLong())
            // Counted before the request is made, so failed searches are counted too.
            ++state.requestCount
            // Whatever type the caller put in the body, the search is always sent as QCV.
            val searchBody = baseDataBody.copy(type = ScreenViewType.QCV)
            val result = catalogRepository.postSearchResult(searchBody)
            // Only a successful result changes the title or the lists. Otherwise only the progress
            // flag is cleared.
            result.doOnSuccess { searchDomain ->

                searchDomain.analyticsUrl?.takeIf { it.isNotEmpty() }?.let {
                    ActivityJob.sendScreenView(
                        ScreenView.AnalyticUrl(
                            it,
                            searchDomain.name.orEmpty()
                        )
                    )
                }

                // A redirect ends the success handling here: the title and lists stay untouched,
                // but progress is still cleared below.
                searchDomain.redirect?.let {
                    state.viewCommands.postValue(SearchResultState.ViewCommand.Redirect(it))
                    return@doOnSuccess
                }

                state.titleObservable.set(searchDomain.name)

                // The list is copied into a new ArrayList before posting.
                state.horizontalCatalogGroupsMutableLiveData.postValue(
                    ArrayList(
                        searchDomain.advancedGroup
                    )
                )

                // The combined list holds tag groups first, then SKU groups converted with
                // toCatalogGroup.
                val catalogGroupList = ArrayList<Any>(searchDomain.tagGroup)
                catalogGroupList.addAll(searchDomain.skuGroup.map { it.toCatalogGroup(17) })

                state.catalogGroupsMutableLiveData.postValue(catalogGroupList)

                // Only when all three groups are empty is the list just posted replaced by the
                // fallback below.
                if (searchDomain.advancedGroup.isEmpty()
                    && searchDomain.tagGroup.isEmpty()
                    && searchDomain.skuGroup.isEmpty()
                ) {
                    // This runs in its own launch, so the progress flag below is cleared before
                    // these blocks arrive.
                    scope.safeLaunchApi {
                        val favoritesFLow =
                            flow { emit(catalogRepository.postBaseData(favoriteBaseDataBodyDomain)) }
                        val viewedFLow =
                            flow { emit(catalogRepository.postBaseData(viewedBaseDataBodyDomain)) }
                        val orderedFLow =
                            flow { emit(catalogRepository.postBaseData(orderedBaseDataBodyDomain)) }
                        // Each source flow emits once, so combine yields a single list after all
                        // three requests finish. A failed request or a null block just leaves that
                        // block out.
                        combine(favoritesFLow, viewedFLow, orderedFLow) { fav, view, ord ->
                            val catalogBlockList: ArrayList<Any> = arrayListOf()
                            // The empty-state item always comes first. Then follow favorites,
                            // viewed and ordered, in that fixed order, for whichever produced a
                            // block.
                            catalogBlockList.add(EmptyStateModel())
                            (fav as? Result.Success)?.result?.let {
                                createCatalogBlock(
                                    it,
                                    "50000000-0000-0000-0000-000000000000"
                                )
                            }?.let {
                                catalogBlockList.add(
                                    it
                                )
                            }
                            (view as? Result.Success)?.result?.let {
                                createCatalogBlock(
                                    it,
                                    "VIEWED"
                                )
                            }?.let {
                                catalogBlockList.add(
                                    it
                                )
                            }
                            (ord as? Result.Success)?.result?.let {
                                createCatalogBlock(
                                    it,
                                    "ORDERED"
                                )
                            }?.let {
                                catalogBlockList.add(
                                    it
                                )
                            }
                            catalogBlockList
                        }.collectLatest {
                            // This overwrites the empty catalog list posted earlier in the same
                            // success branch.
                            state.catalogGroupsMutableLiveData.postValue(it)
                        }
                    }
                }
            }
            // Reached after the success handling, including the redirect case. It is not reached
            // if the request itself throws.
            state.shouldShowProgress.set(false)
        }
    }


}
