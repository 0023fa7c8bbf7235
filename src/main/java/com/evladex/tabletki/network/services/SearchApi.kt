/*
 * Covers search. It fetches hints from two endpoint versions that share one body and response
 * type, and reports which hint was selected. It also looks up defect entries, searches within one
 * pharmacy, and loads a category. Finally it removes a query-history entry and loads favourites,
 * viewed and ordered goods. The two pharmacy searches are suspend functions returning Response,
 * and the rest return Calls for the caller to run.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.SearchHintsBody
import com.evladex.tabletki.network.response.CategoryResponse
import com.evladex.tabletki.network.response.GroupResponse
import com.evladex.tabletki.network.response.ItemSkuResponse
import com.evladex.tabletki.network.response.SearchDefectivesResponse
import com.evladex.tabletki.network.response.SearchHintsResponse
import com.evladex.tabletki.network.response.SimpleResult
import com.evladex.tabletki.network.response.search_by_pharmacy.SearchByPharmacyProductResponse
import com.evladex.tabletki.network.response.search_by_pharmacy.SearchByPharmacyResponse
import com.evladex.tabletki.network.response.search_by_pharmacy.SearchInPharmacyBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface SearchApi {

    @POST("Search/searchHints")
    fun searchHints(@Body body: SearchHintsBody): Call<SearchHintsResponse>

    @POST("Search/searchHintsV2")
    fun searchHintsV2(@Body body: SearchHintsBody): Call<SearchHintsResponse>

    /**
     * The chosen hint item is sent back as the body; Void means only the status matters.
     */
    @POST("Users/searchHintSelected")
    fun selectSearchHint(@Body searchItem: GroupResponse.SearchItem): Call<Void>

    /**
     * The Kotlin parameter filter is sent under the query name term.
     */
    @GET("Search/searchDefective")
    fun searchDefective(
        @Query("term") filter: String,
        @Query("type") type: String
    ): Call<List<SearchDefectivesResponse>>

    /**
     * This uses PUT with a SearchInPharmacyBody. searchByPharmacy below instead sends
     * serialNumber, term and withDelivery as query parameters and returns a plain product list.
     */
    @PUT("Pharmacy/searchByPharmacyV2")
    suspend fun searchByPharmacyV2(@Body body: SearchInPharmacyBody) : Response<SearchByPharmacyResponse>

    @GET("Pharmacy/searchByPharmacy")
    suspend fun searchByPharmacy(
        @Query("serialNumber") serialNumber: String,
        @Query("term") term: String,
        @Query("withDelivery") withDelivery: Boolean
    ): Response<List<SearchByPharmacyProductResponse>>

    /**
     * A null categoryCode drops the intCode parameter from the request entirely.
     */
    @GET("Category/hightlevel")
    fun getHighLevelCategory(@Query("intCode") categoryCode: Int?): Call<CategoryResponse>

    /**
     * Removes one history entry, chosen by the screenViewType and code pair.
     */
    @DELETE("Users/RemoveQueryHistory")
    fun removeQueryHistory(
        @Query("screenViewType") type: String,
        @Query("code") code: String
    ): Call<SimpleResult>

    @GET("Users/favoritesData")
    fun getFavoritesData(): Call<List<ItemSkuResponse>>

    @GET("Users/viewedData")
    fun getViewedData(): Call<List<ItemSkuResponse>>

    @GET("Users/orderedGoods")
    fun getOrderedGoods(): Call<List<ItemSkuResponse>>
}
