/*
 * Wraps a list of reserves parsed from JSON by Gson, plus optional numbers and a reservesInfo list
 * whose null defaults apply when built directly in Kotlin.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("reserves")
    val reserves: List<BasketResponse>,
    @SerializedName("totalQty")
    val totalQty: Int? = null,
    @SerializedName("qty")
    val qty: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("reservesInfo")
    val reservesInfo: List<Int>? = null

)
