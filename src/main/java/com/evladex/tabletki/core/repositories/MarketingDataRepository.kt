/*
 * Declares the marketing-data contract: a suspend check, keyed by screen type and a string key,
 * that answers true or false, and a suspend fetch that wraps its MarketingDataDomain in Result.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.BaseDataBodyDomain
import com.evladex.tabletki.core.domain.MarketingDataDomain
import com.evladex.tabletki.core.enums.ScreenViewType

interface MarketingDataRepository {
    suspend fun checkMarketingDataAvailability(
        screenViewType: ScreenViewType, key: String
    ): Boolean

    suspend fun getMarketingData(
        activity: BaseDataBodyDomain, isFirst: Boolean
    ): Result<MarketingDataDomain>

}
