/*
 * Gson wrapper that reads the JSON "items" array into a list.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class WaitingListResponse(
    @SerializedName("items")
    val items: List<WaitingListItemResponse>,
)
