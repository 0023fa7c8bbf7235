/*
 * Fills the custom-list screen from local storage instead of the server, choosing the source by
 * the body's value. Non-custom-list bodies only clear the activity-wide loading flag. The other
 * cases post a list of goods into the shared catalog LiveData.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.toItemSkuDomain
import com.evladex.tabletki.core.enums.ScreenViewType

class OfflineDataLoader(
    private val viewModel: BaseDataViewModel
) {
    suspend fun loadOfflineData(baseDataBody: BaseDataBodyDomain) {
        if (baseDataBody.type != ScreenViewType.CUSTOMLIST) {
            ActivityJob.shouldShowLoading.set(false)
            return
        }
        // This runs before any branch, so every custom-list case hides the progress indicator.
        viewModel.state.shouldShowProgress.set(false)

        val items = arrayListOf<Any>()

        when (baseDataBody.value) {
            "VIEWED" -> {
                val itemSku = viewModel.offlineRepository.getViewedData()
                // The count covers every viewed record, including ones without goods. So five
                // records with two lacking goods show 5 but post 3 items.
                viewModel.state.selectedCount.set(itemSku.size)
                // Every viewed item is converted with true.
                itemSku.map { it.goods?.let { items.add(it.toItemSkuDomain(true)) } }
                viewModel.state.emptyGroupsCustomList.set(items.isEmpty())
                viewModel.state.catalogGroupsMutableLiveData.postValue(items)
            }
            "ORDERED" -> {
                ActivityJob.shouldShowLoading.set(false)
                // items is still empty here, so this posts an empty list.
                viewModel.state.catalogGroupsMutableLiveData.postValue(items)
            }
            else -> {
                val customItems = viewModel.offlineRepository.getCustomListWithItems(
                    viewModel.state.baseDataBody?.value ?: run {
                        viewModel.state.catalogGroupsMutableLiveData.postValue(items)
                        return
                    }
                )

                customItems?.let { cItems ->
                    viewModel.state.titleObservable.set(cItems.list?.name)
                    // The count is updated only when the stored list has a skuCount. Otherwise the
                    // previous value stays.
                    cItems.list?.skuCount?.let { viewModel.state.selectedCount.set(it) }
                    // Each item is flagged by whether it belongs to any list. Items without goods
                    // are skipped.
                    cItems.items.map { item ->
                        item.goods?.let { items.add(it.toItemSkuDomain(!item.lists.isNullOrEmpty())) }
                    }
                }
                viewModel.state.catalogGroupsMutableLiveData.postValue(items)
            }
        }
    }
}
