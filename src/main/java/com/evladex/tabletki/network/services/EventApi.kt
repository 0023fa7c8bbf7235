/*
 * Posts one UtmDataItemBody event; the Void result means only the HTTP status is checked.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.response.UtmDataItemBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface EventApi {

    @POST("Marketing/SetEvent")
    fun setEvent(@Body body: UtmDataItemBody): Call<Void>
}
