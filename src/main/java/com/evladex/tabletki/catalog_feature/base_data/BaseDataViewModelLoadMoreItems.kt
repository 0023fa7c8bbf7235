/*
 * Loads the next catalog page after a delay and appends its items to the list. It waits, counts
 * the request, collects one postBaseData result, then updates shared state (progress, selected
 * count, loaded length, next-page flag). Finally it posts an AddItemsToCatalog command, adding a
 * trailing pagination row when more pages remain.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.google.firebase.perf.FirebasePerformance
import com.evladex.tabletki.base.recycler_view.models.PaginationModel
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import timber.log.Timber

internal suspend fun BaseDataViewModel.loadMoreItemsAfterDelay(
    captchaDelay: Int,
    baseDataBody: BaseDataBodyDomain,
    scope: CoroutineScope,
) {
    // Waits captchaDelay plus 100 ms before requesting, so a captchaDelay of 400 gives a 500 ms
    // pause.
    delay(captchaDelay + 100L)

    state.requestCount++

    flow {
        emit(catalogRepository.postBaseData(baseDataBody, true))
    }
        .collect { result ->

            state.shouldShowProgress.set(false)

            // Progress is cleared first, then handling stops if the caller's scope was cancelled.
            if (!scope.isActive) return@collect

            val trace = FirebasePerformance.getInstance().newTrace(
                "BaseDataViewModel loadMoreItems handle data"
            )

            when (result) {
                is Result.Success -> {
                    trace.start()

                    val list = arrayListOf<Any>()
                    // The selected count comes from the first group, while paging uses the last
                    // group.
                    val catalogGroup: BaseDataDomain.CatalogGroup? = if (!result.result.catalogGroups.isNullOrEmpty()) {
                        state.selectedCount.set(result.result.catalogGroups?.get(0)?.count ?: 0)
                        result.result.catalogGroups?.lastOrNull()
                    } else {
                        null
                    }

                    // Adds this page's SKUs to the running total: 20 loaded plus 20 new gives 40.
                    state.length += catalogGroup?.itemSkus?.size ?: 0

                    // Another page is allowed only when there are no filter items and the total
                    // differs from the group count: 40 of 60 allows one, 60 of 60 does not.
                    state.canLoadNextPage.set(
                        if (catalogGroup?.filter?.filterItems.isNullOrEmpty()) {
                            state.length != catalogGroup?.count
                        } else {
                            false
                        }
                    )

                    result.result.catalogGroups?.forEach { group ->
                        group.name?.let {
                            if (it.isNotEmpty()) {
                                list.add(it)
                            }
                        }
                        group.itemSkus?.let {
                            list.addAll(it)
                        }
                    }

                    // A PaginationModel row is appended only when another page may follow.
                    if (state.canLoadNextPage.get()) {
                        list.add(
                            PaginationModel(emptyList(), 0, null, true)
                        )
                    }

                    state.viewCommands.postValue(BaseDataState.ViewCommand.AddItemsToCatalog(list))

                    trace.stop()
                }

                else -> {
                    // Non-success results are only logged, and no command is posted.
                    Timber.tag("api").d(result.toString())
                }
            }

        }
}
