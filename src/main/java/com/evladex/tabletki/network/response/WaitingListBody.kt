/*
 * Gson body linking an integer goodsIntCode to a SubscribeData object and a list of town strings.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class WaitingListBody(
    @SerializedName("goodsIntCode") val goodsIntCode: Int,
    @SerializedName("subscribeData") val subscribeData: SubscribeData,
    @SerializedName("towns") val towns: List<String>
)
