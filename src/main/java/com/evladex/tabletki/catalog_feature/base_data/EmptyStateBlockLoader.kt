/*
 * Builds the start-screen catalog blocks from three server requests, for the favourite, viewed and
 * ordered lists, and falls back to an empty or loading state when none of them yields goods. Each
 * request sits in its own single-value flow. combine waits for all three results and produces one
 * list, so collect runs once. Failed results, and lists without goods, are dropped before the
 * state is updated. createCustomListBlock turns one response into a catalog block and is also
 * usable on its own.
 */
package com.evladex.tabletki.catalog_feature.base_data

import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseBlocksDomain
import com.evladex.tabletki.core.domain.BaseDataDomain
import com.evladex.tabletki.core.domain.FilterDomain
import com.evladex.tabletki.core.domain.favoriteBaseDataBodyDomain
import com.evladex.tabletki.core.domain.orderedBaseDataBodyDomain
import com.evladex.tabletki.core.domain.viewedBaseDataBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow

class EmptyStateBlockLoader(
    private val viewModel: BaseDataViewModel
) {
    /**
     * Must be called from a coroutine because postBaseData suspends. It ends once the combined
     * value has been collected.
     */
    suspend fun loadEmptyState() {
        val favoritesFlow = flow {
            emit(viewModel.catalogRepository.postBaseData(favoriteBaseDataBodyDomain))
        }
        
        val viewedFlow = flow {
            emit(viewModel.catalogRepository.postBaseData(viewedBaseDataBodyDomain))
        }
        
        val orderedFlow = flow {
            emit(viewModel.catalogRepository.postBaseData(orderedBaseDataBodyDomain))
        }
        
        // Because each source emits exactly once, combine emits exactly once, after all three
        // requests have finished.
        combine(
            favoritesFlow,
            viewedFlow,
            orderedFlow
        ) { favorites: Result<BaseDataDomain>, viewed: Result<BaseDataDomain>, ordered: Result<BaseDataDomain> ->
            val customList = (favorites as? Result.Success)?.result?.let { createCustomListBlock(it, "FAVORITES") }
            val viewedList = (viewed as? Result.Success)?.result?.let { createCustomListBlock(it, "VIEWED") }
            val orderedList = (ordered as? Result.Success)?.result?.let { createCustomListBlock(it, "ORDERED") }
            
            // The filter keeps only blocks whose listGoods is present, so nulls from failed or
            // empty responses are removed.
            arrayListOf(customList, viewedList, orderedList)
                .filter { it?.listGoods != null }
        }.collect { data ->
            ActivityJob.shouldShowLoading.set(false)
            // data is never null here, so this branch runs only when all three blocks were
            // dropped.
            if (data.isNullOrEmpty()) {
                // Для гостей без данных - устанавливаем пустое состояние сразу
                if (!viewModel.state.authorized.get()) {
                    // Five-entry list read by position: icon, title, description, 0, then button
                    // text. Keep this order if the list changes.
                    viewModel.state.emptyStateIds.set(
                        arrayListOf(
                            R.drawable.base_emptypharmacyicon,
                            R.string.emptystatetitle,
                            R.string.emptystatedesc,
                            0,
                            R.string.getstarted
                        )
                    )
                } else {
                    // Для авторизованных пользователей - показываем загрузку
                    viewModel.state.shouldShowProgress.set(true)
                }
            } else {
                // postValue lets this run off the main thread. filterNotNull only narrows the
                // element type, because nulls were already filtered out.
                viewModel.state.catalogGroupsMutableLiveData.postValue(ArrayList<Any>(data.filterNotNull()))
            }
        }
    }
    
    companion object {
        /**
         * Only the first catalog group is used. If groups are [A(3 skus), B(5 skus)], the block
         * holds A's 3 skus. If A has no skus, the result is null even when B has some. value is
         * the filter tag, such as "FAVORITES".
         */
        fun createCustomListBlock(
            baseData: BaseDataDomain,
            value: String
        ): BaseBlocksDomain.Block.Catalog? {
            return baseData.catalogGroups
                ?.takeIf { it.isNotEmpty() }
                ?.get(0)?.itemSkus
                ?.takeIf { it.isNotEmpty() }
                ?.let { itemSkus ->
                    BaseBlocksDomain.Block.Catalog(
                        FilterDomain(baseData.name, ScreenViewType.CUSTOMLIST, value, null),
                        null,
                        itemSkus,
                        baseData.name
                    )
                }
        }
    }
}
