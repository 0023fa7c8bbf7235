/*
 * Gson maps one defective-series record here; all five fields, date included, stay nullable
 * strings for callers to parse.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class DefectiveSeriesResponse(
    @SerializedName("date") val date: String?,
    @SerializedName("number") val number: String?,
    @SerializedName("series") val series: String?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("operationDescription") val operationDescription: String?
)
