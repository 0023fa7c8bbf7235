/*
 * Sends a product's filter selection to the network data source, wrapped in
 * NetworkProvider.executeWithErrorHandling. It returns whatever that wrapper yields for the data
 * source call.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.BaseFilterRepository
import com.evladex.tabletki.network.data_sources.BaseFilterDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider

class BaseFilterRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val baseFilterDataSource: BaseFilterDataSource,
) : BaseFilterRepository {

    override suspend fun postFilters(
        tradeNameIntCode: String,
        filtersList: List<FilterItemDomain>, screenViewType: ScreenViewType
    ) = networkProvider.executeWithErrorHandling {
        baseFilterDataSource.postFilters(tradeNameIntCode, filtersList, screenViewType)
    }

}
