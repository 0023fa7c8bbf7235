/*
 * Declares content fetches: help by id, FAQ, banner, main ads, promotions, advanced content per
 * screen type and keyword, and promotion categories, each a suspend call returning Result.
 */
package com.evladex.tabletki.core.repositories

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AdvancedContentDomain
import com.evladex.tabletki.core.domain.BannerDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.GetHelpDomain
import com.evladex.tabletki.core.domain.MainAdsDomain
import com.evladex.tabletki.core.domain.PromotionCategoryDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.enums.ScreenViewType

interface ContentRepository {

    suspend fun getHelp(id: String): Result<GetHelpDomain>

    suspend fun getFaq(): Result<List<FaqDomain>>

    suspend fun getBanner(): Result<BannerDomain>

    suspend fun getMainAds(): Result<List<MainAdsDomain>>

    /**
     * Returns a bare list with no Result wrapper, so it carries no error state.
     */
    suspend fun getMainAdsFromDB():List<MainAdsDomain>

    /**
     * Takes limit and offset for paging plus an integer catalog argument.
     */
    suspend fun getPromotions(
        limit: Int,
        offset: Int,
        catalog: Int
    ): Result<List<PromotionDomain>>

    suspend fun getAdvancedContent(type: ScreenViewType, keyword: String): Result<AdvancedContentDomain>

    suspend fun getPromotionCategories(): Result<List<PromotionCategoryDomain>>

}
