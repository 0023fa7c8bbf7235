/*
 * Queries pharmacy offers. Five of the methods post the same FindShopsList body to different
 * endpoints. They differ only in the result: full card groups, delivery cards, a single
 * cheapest-offer group, a neighbourhood batch group, or map locations. getMapViewArea instead
 * takes a GetMapViewAreaBody and returns the MapViewArea nested in the location response.
 */
package com.evladex.tabletki.network.services

import com.evladex.tabletki.network.body.FindShopsList
import com.evladex.tabletki.network.body.GetMapViewAreaBody
import com.evladex.tabletki.network.response.FindShopsLocationResponse
import com.evladex.tabletki.network.response.FindShopsResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface CardsApi {

    @POST("Cards/CardsV2")
    fun getCards(@Body body: FindShopsList): Call<FindShopsResponse>

    @POST("Delivery/GetDeliveryCards")
    fun getDeliveryCards(@Body body: FindShopsList): Call<FindShopsResponse>

    /**
     * This returns one Group, the type nested in FindShopsResponse, rather than the full response;
     * getBatchNeighborhood below does the same.
     */
    @POST("Cards/GetMinPriceOffer")
    fun getMinPriceOffer(@Body body: FindShopsList): Call<FindShopsResponse.Group>

    @POST("Cards/GetBatchNeighborhood")
    fun getBatchNeighborhood(@Body body: FindShopsList): Call<FindShopsResponse.Group>

    @POST("Cards/locationsV1_1")
    fun getLocations(@Body body: FindShopsList): Call<FindShopsLocationResponse>

    @POST("Cards/GetMapViewArea")
    fun getMapViewArea(@Body body: GetMapViewAreaBody): Call<FindShopsLocationResponse.MapViewArea>
}
