/*
 * Lists social programs and loads one program by its integer code; both are GET calls parsed into
 * their own response types.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.SocialProgramCatalogResponse
import com.evladex.tabletki.network.response.SocialProgramResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface SocialProgramApi {

    @GET("Content/GetSocialPrograms")
    fun getSocialPrograms(): Call<List<SocialProgramCatalogResponse>>

    @GET("Content/GetSocialProgramByCode")
    fun getSocialProgramByCode(@Query("intCode") intCode: Int): Call<SocialProgramResponse>
}
