/*
 * Retrofit endpoints for reviewing an order: one GET returns a QaResponse for an order code, and
 * the other two send answers and expect no body back.
 */
package com.evladex.tabletki.network.services.orders

import com.evladex.tabletki.network.response.AnswerBody
import com.evladex.tabletki.network.response.QaResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface OrderReviewApi {
    @GET("Cart/ReadyForComment")
    fun fetchReadyForComment(@Query("orderCode") orderCode: Int, @Query("readyForComment") comment: Int, @Query("boughtOk") ok: Int): Call<QaResponse?>

    @GET("Cart/LeaveAnswer")
    fun leaveAnswer(@Query("orderCode") orderCode: Int, @Query("idQuestion") questionId: String, @Query("answer") answer: Int): Call<Void?>

    /**
     * Sends the answers together as an AnswerBody in the request body, while leaveAnswer passes
     * one answer in the query string.
     */
    @POST("Cart/LeaveAnswers")
    fun leaveAnswers(@Body answer: AnswerBody): Call<Void?>
}
