/*
 * Models a FAQ entry parsed by Gson; each entry's items list holds further FaqResponse objects, so
 * entries nest into a tree.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class FaqResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("priority") val priority: Int?,
    @SerializedName("anchor") val anchor: String?,
    @SerializedName("items") val items: List<FaqResponse>?
)
