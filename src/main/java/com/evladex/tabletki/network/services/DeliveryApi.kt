/*
 * Posts a DeliveryServicesBody to Delivery/GetListServices and returns the delivery services for
 * it as a DeliveryServicesResponse Call.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.DeliveryServicesBody
import com.evladex.tabletki.network.response.DeliveryServicesResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface DeliveryApi {

    @POST("Delivery/GetListServices")
    fun getDeliveryServices(@Body body: DeliveryServicesBody): Call<DeliveryServicesResponse>
}
