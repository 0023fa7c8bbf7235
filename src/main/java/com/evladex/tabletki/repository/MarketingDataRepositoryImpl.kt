/*
 * Answers marketing-data queries by passing each call to the marketing API data source inside an
 * error-handling wrapper. The availability check reduces the wrapped outcome to a Boolean.
 * Fetching marketing data returns the wrapped result unchanged.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.MarketingDataRepository
import com.evladex.tabletki.network.data_sources.MarketingDataApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider

class MarketingDataRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val marketingDataApiDataSource: MarketingDataApiDataSource
) : MarketingDataRepository {

    /**
     * Any outcome other than Result.Success, including a failed request, becomes false, so callers
     * cannot tell "not available" from "request failed".
     */
    override suspend fun checkMarketingDataAvailability(screenViewType: ScreenViewType, code: String): Boolean {
        val result = handleResponseError(false) {
            marketingDataApiDataSource.checkMarketingDataAvailability(screenViewType, code)
        }
        return if (result is Result.Success) result.result else false
    }

    /**
     * The return type is whatever executeWithErrorHandling yields for this call. isDevMode is
     * passed to the data source unchanged.
     */
    override suspend fun getMarketingData(baseDataBody: BaseDataBodyDomain, isDevMode: Boolean) =
        networkProvider.executeWithErrorHandling {
            marketingDataApiDataSource.getMarketingData(baseDataBody, isDevMode)
        }
}
