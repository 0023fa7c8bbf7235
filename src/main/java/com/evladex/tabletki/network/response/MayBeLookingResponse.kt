/*
 * Gson model of a suggested product: code, name, quantity and a priceMin to priceMax range, with
 * every field nullable.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class MayBeLookingResponse(
    @SerializedName("intCode")
    val intCode: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("quantity")
    val quantity: Int?,
    @SerializedName("priceMin")
    val priceMin: Double?,
    @SerializedName("priceMax")
    val priceMax: Double?,
)
