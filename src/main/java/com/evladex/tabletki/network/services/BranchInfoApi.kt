/*
 * Manages favourite pharmacies and loads one branch's details. Adding or removing a favourite
 * returns the whole resulting favourites list, not just the changed entry.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.FavoriteBody
import com.evladex.tabletki.network.response.BranchInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.Query

interface BranchInfoApi {

    @GET("Users/favoritePharmacies")
    fun getFavoritePharmacies(): Call<List<BranchInfoResponse>>

    @POST("Users/favoritePharmacy")
    fun addFavoritePharmacy(@Body body: FavoriteBody): Call<List<BranchInfoResponse>>

    @HTTP(method = "DELETE", path = "Users/favoritePharmacyClear", hasBody = true)
    fun removeFavoritePharmacy(@Body body: FavoriteBody): Call<List<BranchInfoResponse>>

    /**
     * If source is null, Retrofit leaves that query parameter out rather than sending an empty
     * value.
     */
    @GET("Cards/branch")
    fun getBranchInfo(@Query("id") id: String, @Query("source") source: String?): Call<BranchInfoResponse>
}
