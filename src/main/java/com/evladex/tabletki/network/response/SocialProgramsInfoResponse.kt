package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Social programs that cover a product or the found pharmacies.
 */
data class SocialProgramsInfoResponse(
    @SerializedName("items") val items: List<Item> = emptyList()
) {
    data class Item(
        @SerializedName("code") val code: Int?,
        @SerializedName("title") val title: String?,
        @SerializedName("image") val image: String?
    )
}
