/*
 * Loads a full product card by name or id, or a minimal card by id alone.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.CardProductResponse
import com.evladex.tabletki.network.response.SimpleCardProductResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ProductCardApi {

    /**
     * name and id are nullable, and Retrofit omits any null query parameter, so only the non-null
     * keys are sent; withContentPlus is always sent.
     */
    @GET("ProductCard/card")
    fun getProductCard(
        @Query("name") name: String?,
        @Query("id") id: Int?,
        @Query("withContentPlus") withContentPlus: Boolean
    ): Call<CardProductResponse>

    @GET("ProductCard/GetMinimalProductCard")
    fun getMinimalProductCard(@Query("id") id: Int): Call<SimpleCardProductResponse>
}
