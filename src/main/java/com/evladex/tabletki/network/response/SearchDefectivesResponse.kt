/*
 * One product from a defectives search, parsed by Gson; every field is nullable, so missing keys
 * read as null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class SearchDefectivesResponse(
    @SerializedName("image") val image: String?,
    @SerializedName("goodsName") val goodsName: String?,
    @SerializedName("producer") val producer: String?,
    @SerializedName("intCode") val intCode: Int?,
    @SerializedName("defectives") val defectives: List<DefectiveSeriesResponse>?
)
