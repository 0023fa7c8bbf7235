/*
 * Declares one Retrofit call that posts a UrlBody with an optional url query and parses the reply
 * as UrlResponse.
 */
package com.evladex.tabletki.network

import com.evladex.tabletki.network.body.UrlBody
import com.evladex.tabletki.network.response.UrlResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SharingApi {

    @POST("Url/GetModelFromUrl")
    fun getModelFromUrl(@Body urlBody: UrlBody, @Query("url") url: String? = "") : Call<UrlResponse>

}
