/*
 * Fetches a shopping list by key and reuses SearchHintsResponse for it; a null id omits the key
 * parameter.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.SearchHintsResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ShoppingListApi {

    @GET("Users/GetShoppingList")
    fun getShoppingList(@Query("key") id: String?): Call<SearchHintsResponse>
}
