/*
 * Product summary parsed by Gson.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class SimpleCardProductResponse(
    @SerializedName("name")
    val name: String,
    @SerializedName("intCode")
    val intCode: Int,
    @SerializedName("cardsCount")
    val cardsCount: Int,
    @SerializedName("cardsCountTotal")
    val cardsCountTotal: Int,
    @SerializedName("producer")
    val producer: String?,
    @SerializedName("image")
    val image: String?
)
