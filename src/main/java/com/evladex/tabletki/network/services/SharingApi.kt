/*
 * Turns a shared URL back into data, and requests a URL for a shopping list.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.ShoppingListBodyItem
import com.evladex.tabletki.network.body.UrlBody
import com.evladex.tabletki.network.response.UrlResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface SharingApi {

    /**
     * One POST carries both a UrlBody and the url itself as a query parameter.
     */
    @POST("Url/GetModelFromUrl")
    fun getModelFromUrl(@Body body: UrlBody, @Query("url") url: String): Call<UrlResponse>

    /**
     * The items go as a single list body, and the reply body is parsed as a String.
     */
    @POST("Users/GetShoppingListUrl")
    fun getShoppingListUrl(@Body body: List<ShoppingListBodyItem>): Call<String>
}
