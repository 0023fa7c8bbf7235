/*
 * Gson model of a hint reply: an optional waiting-list block plus delivery, analogs and similar
 * blocks that all share the nested DataInfo shape.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class HintResponse(
    @SerializedName("appearanceInfo")
    val appearanceInfo: WaitingListInfoResponse?,
    @SerializedName("deliveryDataInfo")
    val deliveryDataInfo: DataInfo?,
    @SerializedName("analogsDataInfo")
    val analogsDataInfo: DataInfo?,
    @SerializedName("similarDataInfo")
    val similarDataInfo: DataInfo?
) {
    /**
     * Every field is nullable, so absent JSON keys are simply left null.
     */
    data class DataInfo(
        @SerializedName("priceMin") val priceMin: Double?,
        @SerializedName("count") val count: Int?,
        @SerializedName("screenViewType") val screenViewType: String?,
        @SerializedName("value") val value: String?,
    )
}
