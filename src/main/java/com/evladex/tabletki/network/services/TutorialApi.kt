/*
 * Loads tutorial content of a given type from either a content endpoint or a marketing endpoint,
 * both parsed as TutorialResponse.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.TutorialResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TutorialApi {

    @GET("Content/GetTutorial")
    fun getTutorial(@Query("type") type: String): Call<TutorialResponse>

    @GET("Marketing/GetTutorialDevelop")
    fun getMarketingTutorial(@Query("type") type: String): Call<TutorialResponse>
}
