/*
 * Retrofit endpoints under the Cart path for a user's orders: listing completed or unsold orders,
 * fetching one by code, cancelling, hiding, confirming a reserve, getting a share link, and the
 * Fondy checkout and callback. Each method returns an unexecuted Call that the caller must enqueue
 * or execute.
 */
package com.evladex.tabletki.network.services.orders

import com.evladex.tabletki.network.body.ConfirmReserveBody
import com.evladex.tabletki.network.body.FondyBody
import com.evladex.tabletki.network.body.FondyCallbackBody
import com.evladex.tabletki.network.body.HiddenOrderBody
import com.evladex.tabletki.network.response.BasketResponse
import com.evladex.tabletki.network.response.CanceledOrderResponse
import com.evladex.tabletki.network.response.FondyResponse
import com.evladex.tabletki.network.response.HiddenOrderResponse
import com.evladex.tabletki.network.response.OrderResponse
import com.evladex.tabletki.network.response.ReserveResponse
import com.evladex.tabletki.network.response.ShareResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrdersApi {
    /**
     * Retrofit omits a query parameter whose value is null, so a null orderCode or reason is
     * simply not sent.
     */
    @POST("Cart/canceledOrder")
    fun cancelOrder(@Query("orderCode") orderCode: Int?, @Query("reason") reason: String?): Call<CanceledOrderResponse>

    /**
     * Both paging values are nullable, so either can be left out of the URL.
     */
    @GET("Cart/ordersCompleted")
    fun getCompletedOrders(@Query("qty") qty: Int?, @Query("offset") offset: Int?): Call<OrderResponse>

    /**
     * The response is read as a bare Int rather than a response object.
     */
    @POST("Cart/FondyCallback")
    fun fondyCallback(@Body body: FondyCallbackBody): Call<Int>

    /**
     * When sharedKey is null, only orderCode is sent.
     */
    @GET("Cart/orderByCode")
    fun getOrderByCode(@Query("orderCode") orderCode: Int, @Query("sharedKey") sharedKey: String?): Call<BasketResponse>

    @POST("Cart/GetFondyCheckoutUrl")
    fun getFondyCheckoutUrl(@Body body: FondyBody): Call<FondyResponse>

    @GET("Cart/ordersNotSale")
    fun getOrdersNotSale(@Query("source") source: String): Call<OrderResponse>

    @POST("Cart/hiddenOrder")
    fun hideOrder(@Body body: HiddenOrderBody): Call<HiddenOrderResponse>

    @POST("Cart/confirmReserve")
    fun confirmReserve(@Body body: ConfirmReserveBody): Call<ReserveResponse>

    @GET("Cart/linkForOrder")
    fun getLinkForOrder(@Query("orderCode") orderCode: Int): Call<ShareResponse>
}
