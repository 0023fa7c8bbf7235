package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

/**
 * One searched item of FindShopsList.searchFilter. includeAnalog is sent as 0 or 1.
 */
data class FindShopsObj(
    @SerializedName("name") val name: String?,
    @SerializedName("items") val items: List<FilterObj>?,
    @SerializedName("index") val index: Int?,
    @SerializedName("includeAnalog") val includeAnalog: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("value") val value: String?,
    @SerializedName("minCount") val minCount: Int?,
    @SerializedName("skuIds") val skuIds: List<String> = emptyList()
)
