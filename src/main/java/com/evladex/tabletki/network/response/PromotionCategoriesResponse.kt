/*
 * Gson fills this category record from the JSON keys named in the annotations; a missing key
 * leaves its property null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class PromotionCategoriesResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("order") val order: Int?,
    @SerializedName("count") val count: Int?
)
