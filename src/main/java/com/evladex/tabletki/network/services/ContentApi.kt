/*
 * Fetches display content: ads, promotion categories and paged promotions, FAQ, the main-page
 * banner, help texts and advanced screen content. Most methods return Calls to execute or enqueue.
 * getAdvancedContent and getHelp are suspend functions that return a Response, so they run inside
 * a coroutine. For those two, the caller checks isSuccessful before reading the body.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.network.response.AdvancedContentResponse
import com.evladex.tabletki.network.response.BannerResponse
import com.evladex.tabletki.network.response.FaqResponse
import com.evladex.tabletki.network.response.GetHelpResponse
import com.evladex.tabletki.network.response.MainAdsResponse
import com.evladex.tabletki.network.response.PromotionCategoriesResponse
import com.evladex.tabletki.network.response.PromotionResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentApi {

    @GET("Content/GetMainAds")
    fun getMainAds(): Call<List<MainAdsResponse>>

    @GET("Content/GetPromoCategories")
    fun getPromoCategories(): Call<List<PromotionCategoriesResponse>>

    @GET("Content/GetFaq")
    fun getFaq(): Call<List<FaqResponse>>

    /**
     * Paging is by offset: startPosition is where the page starts and length is how many items it
     * holds. For example, 0 and 20 gives the first page, then 20 and 20 gives the next.
     */
    @GET("Content/GetPromotionsByCategory")
    fun getPromotionsByCategory(
        @Query("categoryCode") categoryCode: Int,
        @Query("startPosition") startPosition: Int,
        @Query("length") length: Int
    ): Call<List<PromotionResponse>>

    /**
     * Retrofit's string conversion turns the enum into query text. By default that uses
     * toString(), which is the constant name unless it is overridden.
     */
    @GET("Content/GetAdvancedContent")
    suspend fun getAdvancedContent(
        @Query("type") type: ScreenViewType,
        @Query("code") code: String): Response<AdvancedContentResponse>

    @GET("Content/GetHelp")
    suspend fun getHelp(@Query("helpKey") helpKey: String): Response<GetHelpResponse>

    @GET("Content/MainPageBanner")
    fun getBanner(): Call<BannerResponse>
}
