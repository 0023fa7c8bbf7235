/*
 * Loads a screen's blocks from either the catalog repository or the marketing data repository,
 * flattens them into one mixed list and publishes it through blocks for the UI. getData records
 * the screen type first, and setEvent later stamps that type onto each event it sends. A
 * successful load also updates title and showSearch, and sends a screen view when an analytics URL
 * is present. A failed load only sets hasError and leaves the previously posted blocks in place.
 */
package com.evladex.tabletki.catalog_feature.base_block

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseBlockType
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.MarketingDataDomain
import com.evladex.tabletki.core.domain.UtmDataItem
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.AppSettingsRepository
import com.evladex.tabletki.core.repositories.CatalogRepository
import com.evladex.tabletki.core.repositories.EventRepository
import com.evladex.tabletki.core.repositories.MarketingDataRepository
import com.evladex.tabletki.marketing_data_module.models.BaseConverter
import com.evladex.tabletki.marketing_data_module.models.ButtonModel
import com.evladex.tabletki.marketing_data_module.models.SmallContentModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow

class BaseBlockViewModel(
        private val appSettingsRepository: AppSettingsRepository,
        private val catalogRepository: CatalogRepository,
        private val marketingDataRepository: MarketingDataRepository,
        private val eventRepository: EventRepository
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so a later changeLanguage call does not update this
     * value.
     */
    val language = appSettingsRepository.languageObservable.get()

    /**
     * Entries can be title strings, small images, content items, catalog objects, ButtonModel,
     * SmallContentModel, or whatever BaseConverter produces for marketing blocks.
     */
    private val mutableBlocks = MutableLiveData<List<Any>>()
    val blocks: MutableLiveData<List<Any>> = mutableBlocks

    val showSearch = ObservableBoolean()

    var title = ""

    var screenViewType: ScreenViewType? = null
        private set

    /**
     * Set for any non-Success result and cleared again by the next successful load.
     */
    var hasError = false

    fun getData(domain: BaseDataBodyDomain, isMarketingData: Boolean, isDevMode: Boolean) {
        screenViewType = domain.type
        scope.launch {
            // The flow emits exactly one result, so collectLatest runs its handler once per
            // getData call. Each call launches its own coroutine, so overlapping calls post in the
            // order they finish.
            flow {
                val result = if (!isMarketingData) {
                    catalogRepository.postBaseBlocks(domain)
                } else {
                    marketingDataRepository.getMarketingData(domain, isDevMode)
                }
                emit(result)
            }.collectLatest {
                when (it) {
                    is Result.Success -> {
                        hasError = false
                        val allItems = mutableListOf<Any>()
                        when (val result = it.result) {
                            is BaseBlocksDomain -> {
                                title = result.title ?: ""
                                showSearch.set(result.showSearch ?: false)
                                result.blocks?.forEach { block ->
                                    val tempList = mutableListOf<Any>()
                                    // A separate title string goes before the block's content,
                                    // except for buttons and catalogs, which carry the title
                                    // inside their own model.
                                    if (!block.title.isNullOrBlank() && block.type != BaseBlockType.button && block.type != BaseBlockType.catalog)
                                        tempList.add(block.title.toString())
                                    when (block.type) {
                                        BaseBlockType.image -> {
                                            block.images?.imageSmall?.let { imageSmall -> tempList.add(imageSmall) }
                                        }
                                        BaseBlockType.content -> {
                                            block.items?.let { items ->
                                                tempList.addAll(items)
                                            }
                                        }
                                        BaseBlockType.catalog -> {
                                            block.catalog?.let { catalog ->
                                                catalog.title = block.title
                                                tempList.add(catalog)
                                            }
                                        }
                                        BaseBlockType.button -> {
                                            tempList.add(ButtonModel(block.title, block.url, block.catalog?.catalogFilter, null))
                                        }
                                        BaseBlockType.smallcontent -> {
                                            block.items?.let { items ->
                                                // height of the lowest small image among the items
                                                val minImageHeight = items.mapNotNull { item -> item.images?.imageSmall?.height }.minOrNull()
                                                // The smallest height among items that have a small
                                                // image, for example 120, 80 and none gives 80. It
                                                // is null when no item has a height.
                                                tempList.add(SmallContentModel(items, minImageHeight))
                                            }
                                        }
                                        else -> {}
                                    }
                                    // Blocks are appended in server order, so each title string
                                    // sits directly before the entries it heads.
                                    allItems.addAll(tempList)
                                }
                                // A null or empty URL skips the screen view, and a missing title
                                // is sent as an empty string.
                                result.analyticsUrl?.let { url ->
                                    if (url.isNotEmpty())
                                        ActivityJob.sendScreenView(ScreenView.AnalyticUrl(url, result.title ?: ""))
                                }
                            }

                            is MarketingDataDomain -> {
                                title = result.title ?: ""
                                // Marketing screens always hide search, whatever the previous load
                                // set.
                                showSearch.set(false)
                                result.blocks?.forEach { block ->
                                    val blockItems = BaseConverter.convertBlock(block)
                                    allItems.addAll(blockItems)
                                }
                                result.analyticsUrl?.let { url ->
                                    if (url.isNotEmpty())
                                        ActivityJob.sendScreenView(ScreenView.AnalyticUrl(url, result.title ?: ""))
                                }
                            }
                        }
                        // postValue works from a background thread. If there are no blocks, an
                        // empty list is still posted and clears the previous content.
                        mutableBlocks.postValue(allItems)
                    }

                    else -> {
                        // Covers every Result other than Success. title, showSearch and blocks
                        // keep their last values.
                        hasError = true
                    }
                }
            }
        }
    }

    fun setEvent(utmDataItem: UtmDataItem) {
        scope.launch {
            // The copy's screen type is replaced by the name of the type from the last getData
            // call, or an empty string if getData has not run yet.
            eventRepository.sentEvent(
                    utmDataItem.copy(
                            screenViewType = screenViewType?.name.orEmpty(),
                    )
            )
        }
    }

    fun changeLanguage(language: String) {
        scope.launch {
            // Runs in the view model scope, so the change is made asynchronously and the language
            // field above keeps its old value.
            appSettingsRepository.changeLanguage(language)
        }
    }
}
