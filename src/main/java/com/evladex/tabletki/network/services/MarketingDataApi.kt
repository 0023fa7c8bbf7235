/*
 * Loads marketing data for a catalog view or a product card. getMarketingData and
 * getMarketingDataDevelop post the same BaseDataBody and parse the same MarketingDataResponse, and
 * they differ only in endpoint.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.BaseDataBody
import com.evladex.tabletki.network.response.CardProductResponse
import com.evladex.tabletki.network.response.MarketingDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MarketingDataApi {

    @POST("Marketing/GetMarketingData")
    fun getMarketingData(@Body body: BaseDataBody): Call<MarketingDataResponse>

    @POST("Marketing/GetMarketingDataDevelop")
    fun getMarketingDataDevelop(@Body body: BaseDataBody): Call<MarketingDataResponse>

    /**
     * A null id leaves the id parameter out of the query string.
     */
    @GET("Marketing/GetMarketingDataPCDevelop")
    fun getMarketingDataProductCard(@Query("id") id: Int?): Call<CardProductResponse>
}
