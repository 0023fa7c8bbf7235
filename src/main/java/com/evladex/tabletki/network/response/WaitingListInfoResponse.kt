/*
 * Gson model of a product's waiting-list state: its code, whether to show the button, whether
 * adding is allowed, and an optional description.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class WaitingListInfoResponse(
    @SerializedName("goodsIntCode")
    val goodsIntCode: Int,
    @SerializedName("showButton")
    val showButton: Boolean,
    @SerializedName("canAdd")
    val canAdd: Boolean,
    @SerializedName("description")
    val description: String?
)
