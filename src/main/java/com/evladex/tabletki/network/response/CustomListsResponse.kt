/*
 * Gson maps a custom-lists reply onto this class: the lists, plus a numeric code and a description
 * string.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class CustomListsResponse(
    @SerializedName("customLists") val customLists: List<CustomList> = emptyList(),
    @SerializedName("code") val code: Int?,
    @SerializedName("description") val description: String?
) {
    data class CustomList(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("checked") val checked: Boolean?,
        @SerializedName("skuCount") val skuCount: Int = 0
    )
}
