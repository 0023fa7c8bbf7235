/*
 * Gson body carrying three required strings and, under utmData, a nested UtmDataResponse.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class UtmDataItemBody(
    @SerializedName("eventType") val eventType: String,
    @SerializedName("reference") val reference: String,
    @SerializedName("value") val value: String,
    @SerializedName("utmData") val utmData: UtmDataResponse
)
