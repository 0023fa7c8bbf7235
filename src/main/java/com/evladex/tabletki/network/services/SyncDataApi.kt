/*
 * Syncs user data with the server. It reads sync items by key, writes them under a method name,
 * and saves offline custom-list data. It also clears query history and viewed goods. Except for
 * the history clear, which returns a SimpleResult, these calls return response data rather than a
 * bare status.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.ItemSkuResponse
import com.evladex.tabletki.network.response.OfflineFavoriteDataResponse
import com.evladex.tabletki.network.response.SimpleResult
import com.evladex.tabletki.network.response.UserSyncDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SyncDataApi {

    @GET("Users/GetUserSyncData")
    fun getUserSyncData(@Query("key") key: String): Call<UserSyncDataResponse>

    /**
     * method goes in the query string and the items list is the body, so one write needs both.
     */
    @POST("Users/SetUserSyncData")
    fun setUserSyncData(
        @Query("method") method: String,
        @Body items: List<UserSyncDataResponse.Item>
    ): Call<UserSyncDataResponse>

    @POST("Users/offlineCustomListData")
    fun saveOfflineCustomListData(
        @Body list: List<OfflineFavoriteDataResponse>
    ): Call<List<OfflineFavoriteDataResponse>>

    @DELETE("Users/ClearQueryHistory")
    fun clearQueryHistory(): Call<SimpleResult>

    /**
     * This clear returns a list of ItemSkuResponse instead of a status result.
     */
    @DELETE("Users/ClearViewedGoods")
    fun clearViewedGoods(): Call<List<ItemSkuResponse>>
}
