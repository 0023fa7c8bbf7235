/*
 * Gson model of a marketing payload: a title, an analytics URL and a list of blocks, each block
 * holding items; both blocks and items carry key-value attributes, an optional filter and an
 * integer order.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class MarketingDataResponse(
    @SerializedName("blocks")
    val blocks: List<Block> = emptyList(),
    @SerializedName("title")
    val title: String?,
    @SerializedName("analyticsUrl")
    val analyticsUrl: String?,
) {
    /**
     * The block type is a free-form nullable string, and order is a non-null Int.
     */
    data class Block(
        @SerializedName("attributes")
        val attributes: List<Attribute> = emptyList(),
        @SerializedName("filter")
        val filter: FilterResponse?,
        @SerializedName("items")
        val items: List<Item> = emptyList(),
        @SerializedName("order")
        val order: Int,
        @SerializedName("type")
        val type: String?,
    )

    /**
     * Unlike a block, an item also carries nullable UTM data and info labels.
     */
    data class Item(
        @SerializedName("attributes")
        val attributes: List<Attribute> = emptyList(),
        @SerializedName("filter")
        val filter: FilterResponse?,
        @SerializedName("order")
        val order: Int,
        @SerializedName("utmData")
        val utmData: UtmDataResponse?,
        @SerializedName("infoLabels")
        val infoLabels: InfoLabelsResponse?
    )

    /**
     * A generic key-value pair in which either side may be null.
     */
    data class Attribute(
        @SerializedName("key")
        val key: String?,
        @SerializedName("value")
        val value: String?,
    )
}
