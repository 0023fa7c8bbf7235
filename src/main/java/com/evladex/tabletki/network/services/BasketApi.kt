/*
 * Reads and writes the shopping cart and fetches companion suggestions. updateCart and getCart
 * return Calls for the caller to run. getAlsoBuy is a suspend function that must run in a
 * coroutine and returns the Response directly.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.BasketBody
import com.evladex.tabletki.network.response.AlsoBuyResponse
import com.evladex.tabletki.network.response.OrderResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BasketApi {

    @POST("Cart/cart")
    fun updateCart(@Body body: BasketBody): Call<OrderResponse>

    @POST("Cart/GetCart")
    fun getCart(): Call<OrderResponse>

    @GET("Cart/alsoBuy")
    suspend fun getAlsoBuy(@Query("reserveId") reserveId: String): Response<AlsoBuyResponse>
}
