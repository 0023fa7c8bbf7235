/*
 * Gson body of three nullable strings. skuIntCodes and includeAnalog are sent as strings, not as
 * lists or booleans.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class ShareShoppingList(
    @SerializedName("tradeNameIntCode")
    val tradeNameIntCode: String?,
    @SerializedName("skuIntCodes")
    val skuIntCodes: String?,
    @SerializedName("includeAnalog")
    val includeAnalog: String?
)
