/*
 * Declares the Retrofit endpoints for the cart and its orders: sending and reading the cart,
 * hidden orders, confirming a reserve, looking up or sharing an order by code, answering order
 * questions, cancelling, and listing active or completed orders. Most order calls identify the
 * order by its integer code, and getOrderByCode also needs the shared key. Calls typed Void expect
 * no body in the reply.
 */
package com.evladex.tabletki.network

import com.evladex.tabletki.network.body.BasketBody
import com.evladex.tabletki.network.body.ConfirmReserveBody
import com.evladex.tabletki.network.body.HiddenOrderBody
import com.evladex.tabletki.network.response.AlsoBuyResponse
import com.evladex.tabletki.network.response.AnswerBody
import com.evladex.tabletki.network.response.BasketResponse
import com.evladex.tabletki.network.response.CanceledOrderResponse
import com.evladex.tabletki.network.response.HiddenOrderResponse
import com.evladex.tabletki.network.response.OrderResponse
import com.evladex.tabletki.network.response.QaResponse
import com.evladex.tabletki.network.response.ReserveResponse
import com.evladex.tabletki.network.response.ShareResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BasketApi {

    /**
     * postCart and getCart both parse OrderResponse, so the cart comes back in the same shape
     * whether it was just sent or only fetched.
     */
    @POST("Cart/cart")
    fun postCart(@Body basketBody: BasketBody) : Call<OrderResponse>

    @POST("Cart/GetCart")
    fun getCart() : Call<OrderResponse>

    @GET("Cart/alsoBuy")
    fun getAlsoBuy(@Query("reserveId") reserveId: String,
                   @Query("remoteValue") remoteValue: String) : Call<AlsoBuyResponse>

    @POST("Cart/hiddenOrder")
    fun hiddenOrder(@Body hiddenOrderBody: HiddenOrderBody) : Call<HiddenOrderResponse>

    @POST("Cart/confirmReserve")
    fun confirmReserve(@Body confirmReserveBody: ConfirmReserveBody) : Call<ReserveResponse>

    @GET("Cart/orderByCode")
    fun getOrderByCode(@Query("orderCode") orderCode: Int,
                       @Query("sharedKey") sharedKey: String) : Call<BasketResponse>

    @GET("Cart/linkForOrder")
    fun getLinkForOrder(@Query("orderCode") orderCode: Int) : Call<ShareResponse>

    /**
     * leaveAnswer sends one answer as query values, while leaveAnswers below sends a batch as an
     * AnswerBody; neither parses a reply body.
     */
    @GET("Cart/LeaveAnswer")
    fun leaveAnswer(@Query("orderCode") orderCode: Int,
                    @Query("idQuestion") idQuestion: String,
                    @Query("answer") answer: Int) : Call<Void>

    @POST("Cart/LeaveAnswers")
    fun leaveAnswers(@Body answerBody: AnswerBody) : Call<Void>

    @GET("Cart/ReadyForComment")
    fun readyForComment(@Query("orderCode") orderCode: Int,
                        @Query("readyForComment") readyForComment: Int,
                        @Query("boughtOk") boughtOk: Int) : Call<QaResponse>

    /**
     * A null orderCode makes Retrofit leave that query parameter out, so the request then carries
     * only the reason.
     */
    @POST("Cart/canceledOrder")
    fun canceledOrder(@Query("orderCode") orderCode: Int?,
                      @Query("reason") reason: String) : Call<CanceledOrderResponse>

    @GET("Cart/ordersNotSale")
    fun getOrdersNotSale(@Query("source") source: String) : Call<OrderResponse>

    /**
     * Paging is by qty and offset, and a null for either leaves that parameter out of the query
     * string.
     */
    @GET("Cart/ordersCompleted")
    fun getOrdersCompleted(@Query("qty") qty: Int?,
                           @Query("offset") offset: Int?) : Call<OrderResponse>
}
