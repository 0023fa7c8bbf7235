/*
 * Suspend Retrofit call that posts a VerificationBody and returns the raw Response, which has no
 * body.
 */
package com.evladex.tabletki.network.services.orders

import com.evladex.tabletki.network.body.VerificationBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface VerificationApi {
    @POST("UserAntispam/UnblockRequest")
    suspend fun unblockRequest(@Body body: VerificationBody): Response<Void?>
}
