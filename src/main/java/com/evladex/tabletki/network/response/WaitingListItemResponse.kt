/*
 * Gson model of one waiting-list entry. It holds timestamps kept as raw strings, an id and product
 * code, an optional subscription block, and per-location rest entries. Nothing here parses or
 * checks these values.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "dateTimeSended" is read into dateTimeSent. Only subscribeData is declared
 * nullable.
 */
data class WaitingListItemResponse(

    @SerializedName("dateTimeCreated")
    val dateTimeCreated: String,

    @SerializedName("dateTimeSended")
    val dateTimeSent: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("intCode")
    val intCode: Int,

    @SerializedName("subscribeData")
    val subscribeData: SubscribeData?,

    @SerializedName("restInfo")
    val restInfo: List<RestInfo>,

    @SerializedName("isActive")
    val isActive: Boolean
) {
    /**
     * The count is read from the capitalised JSON key "Count", unlike the lowercase keys beside
     * it.
     */
    data class RestInfo(
        @SerializedName("id")
        val id: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("Count")
        val count: Int
    )
}
