/*
 * Combines a FindShopsList and a FindShopsResponse.Group into one JSON object under the keys
 * cardsRequest and cardsViewModel.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName
import com.evladex.tabletki.network.response.FindShopsResponse

data class GetMapViewAreaBody(
    @SerializedName("cardsRequest")
    val cardsRequest: FindShopsList,

    @SerializedName("cardsViewModel")
    val cardsViewModel: FindShopsResponse.Group
)
