/*
 * Sends a base-data request and turns its result into screen state. It shows progress, waits
 * captchaDelay milliseconds, counts the request, then collects postBaseDataFlow. On success it
 * builds two lists: groups (promotion first, then group names, search items and quick-link blocks)
 * and catalog entries (group names, SKUs and PaginationModel markers). It also sets the
 * pagination, sorting, empty-state and title observables, posts both lists to LiveData and sends
 * analytics. Any other result hands the body kept in state to OfflineDataLoader.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.google.firebase.perf.FirebasePerformance
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenView
import com.evladex.tabletki.base.extensions.safeLaunchApi
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun BaseDataViewModel.postBaseDataAction(
    captchaDelay: Int,
    baseDataBody: BaseDataBodyDomain
) {
    state.shouldShowProgress.set(true)
    // Progress is shown before the wait, so the spinner stays up for the whole captcha delay.
    delay(captchaDelay.toLong())
    state.requestCount++
    flow {
        emitAll(postBaseDataFlow(baseDataBody))
    }.collect { result ->
        state.shouldShowProgress.set(false)
        // A trace is created for every emitted result, but it is only started and stopped on the
        // success branch.
        val handleData = FirebasePerformance.getInstance().newTrace(
            "BaseDataViewModel postBaseData handle data"
        )
        when (result) {
            is Result.Success -> {
                handleData.start()
                val groupsList = ArrayList<Any>()
                val catalogList = ArrayList<Any>()
                val baseData = result.result
                state.searchButtonVisible.set(baseData.searchButtonVisible == true)
                // Sorting options are stored only once, so later pages or refreshes keep the first
                // list received.
                if (state.sortingListObservable.get().isNullOrEmpty()) {
                    state.sortingListObservable.set(baseData.sorting)
                }
                val catalogItems = baseData.catalogGroups
                if (!catalogItems.isNullOrEmpty()) {
                    // The selected count is shown only for one group with no promotion; for
                    // example, a single group with count 12 gives 12, and two groups give 0.
                    state.selectedCount.set(
                        if (catalogItems.count() == 1 && baseData.promotion == null) {
                            catalogItems[0]?.count ?: 0
                        } else {
                            0
                        }
                    )
                    val catalogGroup = catalogItems.last()
                    // A QCV screen with no requested items never paginates; its groups are
                    // rendered as Catalog blocks further down.
                    if (!(baseDataBody.type == ScreenViewType.QCV && (baseDataBody.items.isNullOrEmpty())))
                        // Paging goes by the last group: with no filter items, 20 loaded SKUs out
                        // of a count of 50 gives true, and 50 of 50 gives false. Any filter items
                        // turn it off.
                        state.canLoadNextPage.set(
                            if (catalogGroup?.filter?.filterItems.isNullOrEmpty()) catalogGroup?.itemSkus?.size != catalogGroup?.count else false
                        )
                    else
                        state.canLoadNextPage.set(false)
                    // length records how many SKUs the last group has loaded so far.
                    state.length = catalogItems.last()?.itemSkus?.size ?: 0
                } else {
                    state.canLoadNextPage.set(false)
                }
                state.titleObservable.set(baseData.name)
                baseData.group?.forEach {
                    if (!it.name.isNullOrEmpty())
                        groupsList.add(it.name!!)
                    if (!it.searchItems.isNullOrEmpty())
                        it.searchItems?.let { searchItems -> groupsList.addAll(searchItems) }
                }
                baseData.catalogGroups?.forEach { catalogGroup ->
                    if (baseDataBody.type == ScreenViewType.QCV && (baseDataBody.items.isNullOrEmpty())) {
                        catalogList.add(
                            BaseBlocksDomain.Block.Catalog(
                                catalogGroup.filter,
                                null,
                                catalogGroup.itemSkus,
                                catalogGroup.name
                            )
                        )
                    } else {
                        if (!catalogGroup.name.isNullOrEmpty())
                            catalogList.add(catalogGroup.name!!)
                        catalogGroup.itemSkus?.let { catalogList.addAll(it) }
                        // A group with filter items gets a PaginationModel that carries those
                        // items and its loaded SKU count as the offset.
                        if (!catalogGroup.filter?.filterItems.isNullOrEmpty()) {
                            catalogList.add(
                                PaginationModel(
                                    catalogGroup.filter?.filterItems!!,
                                    catalogGroup.itemSkus?.size ?: 0,
                                    null,
                                    false
                                )
                            )
                        }
                    }
                }
                // The screen counts as empty when there are no catalog groups, or one group with
                // count 0, and also no groups and no requested items.
                val isEmptyState =
                    (baseData.catalogGroups.isNullOrEmpty() || (baseData.catalogGroups?.count() == 1 &&
                            baseData.catalogGroups?.get(0)?.count == 0)) && baseData.group.isNullOrEmpty() &&
                            baseDataBody.items.isNullOrEmpty()
                if (baseDataBody.type == ScreenViewType.CUSTOMLIST) {
                    state.emptyGroupsCustomList.set(isEmptyState)
                } else {
                    state.emptyGroups.set(isEmptyState)
                }
                // Only emptyGroups is read here, so a CUSTOMLIST result by itself does not trigger
                // the empty-state load.
                if (state.emptyGroups.get()) {
                    scope.safeLaunchApi {
                        EmptyStateBlockLoader(this@postBaseDataAction).loadEmptyState()
                    }
                }

                baseData.promotion?.let {
                    // The promotion goes in at index 0 so it comes before group names; the search
                    // input is hidden while one is shown.
                    groupsList.add(0, it)
                    state.searchInputVisible.set(false)
                }

                if (state.canLoadNextPage.get())
                    // When another page is expected, a trailing PaginationModel with an empty list
                    // and a true flag is placed after every catalog entry.
                    catalogList.add(PaginationModel(emptyList(), 0, null, true))

                baseData.quickLink?.blocks?.let { groupsList.addAll(it) }

                // postValue allows these updates from a non-main coroutine; a later post replaces
                // any value that has not been delivered yet.
                state.groupsMutableLiveData.postValue(groupsList)
                state.catalogGroupsMutableLiveData.postValue(catalogList)

                baseData.analyticsCategories?.let { ActivityJob.sendFacebookAnalyticsCategoryView(it) }
                baseData.analyticsUrl?.takeIf { it.isNotEmpty() }?.let {
                    ActivityJob.sendScreenView(
                        ScreenView.AnalyticUrl(
                            it,
                            baseData.name ?: ""
                        )
                    )
                }
                handleData.stop()
            }
            else -> {
                // The fallback uses the body stored in state, not the parameter; when that is
                // null, nothing is loaded offline.
                state.baseDataBody?.let { baseDataBody ->
                    scope.launch {
                        OfflineDataLoader(this@postBaseDataAction).loadOfflineData(baseDataBody)
                    }
                }
                Timber.tag("api").d("$result")
            }
        }
    }
}
