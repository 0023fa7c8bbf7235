/*
 * Serves content screens (advanced content, banner, FAQ, help, promotions, main ads) by handing
 * each call to ContentApiDataSource, wrapped either in handleResponseError or in
 * NetworkProvider.executeWithErrorHandling. Main ads are the only state kept. A successful network
 * fetch rewrites the Room table through MainAdsDBDataSource, and getMainAdsFromDB reads that table
 * back without any network call. So getMainAds must succeed at least once before getMainAdsFromDB
 * has fetched rows to return.
 */
package com.evladex.tabletki.repository

import com.evladex.tabletki.core.Result
import com.evladex.tabletki.core.domain.AdvancedContentDomain
import com.evladex.tabletki.core.domain.BannerDomain
import com.evladex.tabletki.core.domain.FaqDomain
import com.evladex.tabletki.core.domain.GetHelpDomain
import com.evladex.tabletki.core.domain.MainAdsDomain
import com.evladex.tabletki.core.domain.PromotionCategoryDomain
import com.evladex.tabletki.core.domain.PromotionDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.core.repositories.ContentRepository
import com.evladex.tabletki.network.data_sources.ContentApiDataSource
import com.evladex.tabletki.repository.provider.NetworkProvider
import com.evladex.tabletki.storage.roomDB.data_sources.MainAdsDBDataSource
import com.evladex.tabletki.storage.roomDB.entity.MainAdsData
import timber.log.Timber

internal class ContentRepositoryImpl(
    private val networkProvider: NetworkProvider,
    private val contentApiDataSource: ContentApiDataSource,
    private val mainAdsDBDataSource: MainAdsDBDataSource
) : ContentRepository {

    override suspend fun getAdvancedContent(
        type: ScreenViewType,
        code: String
    ): Result<AdvancedContentDomain> {
        // Advanced content and help pass true to handleResponseError while the banner passes
        // false; FAQ, main ads and promotions use executeWithErrorHandling instead.
        return handleResponseError(true) {
            contentApiDataSource.getAdvancedContent(type, code)
        }
    }

    override suspend fun getBanner(): Result<BannerDomain> {
        return handleResponseError(false) {
            contentApiDataSource.getBanner()
        }
    }

    override suspend fun getFaq(): Result<List<FaqDomain>> {
        return networkProvider.executeWithErrorHandling {
            contentApiDataSource.getFaq()
        }
    }

    override suspend fun getHelp(helpKey: String): Result<GetHelpDomain> {
        return handleResponseError(true) {
            contentApiDataSource.getHelp(helpKey)
        }
    }

    override suspend fun getMainAds(): Result<List<MainAdsDomain>> {
        return networkProvider.executeWithErrorHandling {
            // The cache refresh sits in also, so it runs only after getMainAds returns without
            // throwing, and the fetched list itself is still what the block returns; a fetch that
            // throws leaves the stored rows as they were.
            contentApiDataSource.getMainAds().also { mainAdsList ->
                mainAdsDBDataSource.mainAdsDao.deleteAll()
                mainAdsDBDataSource.mainAdsDao
                    .insertAll(ArrayList(mainAdsList.map {
                        MainAdsData(
                            null,
                            image = it.image,
                            url = it.url,
                            drawableId = it.drawableId
                        )
                    }))

                Timber.tag("data").d("MainAds insert list Data ${mainAdsList.size}")
            }
        }
    }

    override suspend fun getMainAdsFromDB(): List<MainAdsDomain> {
        // Returns a plain list rather than a Result, mapping each stored row back to a domain
        // object with the image, url and drawableId fields that getMainAds wrote.
        return mainAdsDBDataSource.mainAdsDao.getAll().map {
            MainAdsDomain(
                image = it.image,
                url = it.url,
                drawableId = it.drawableId
            )
        }
    }

    override suspend fun getPromotionCategories(): Result<List<PromotionCategoryDomain>> {
        return networkProvider.executeWithErrorHandling {
            contentApiDataSource.getPromotionCategories()
        }
    }

    override suspend fun getPromotions(
        categoryCode: Int,
        startPosition: Int,
        length: Int
    ): Result<List<PromotionDomain>> {
        return networkProvider.executeWithErrorHandling {
            contentApiDataSource.getPromotions(categoryCode, startPosition, length)
        }
    }
}
