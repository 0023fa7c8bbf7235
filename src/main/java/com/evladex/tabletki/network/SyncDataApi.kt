/*
 * Declares Retrofit calls that read the user's sync data by key and post a list of items with a
 * method query; a null key or method is left out of the query.
 */
package com.evladex.tabletki.network

import com.evladex.tabletki.network.response.UserSyncDataResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SyncDataApi {

    @GET("Users/GetUserSyncData")
    fun getUserSyncData(@Query("key") key: String?): Call<UserSyncDataResponse>

    @POST("Users/SetUserSyncData")
    fun setUserSyncData(
        @Query("method") method: String?,
        @Body body: List<UserSyncDataResponse.Item>
    ): Call<UserSyncDataResponse>
}
