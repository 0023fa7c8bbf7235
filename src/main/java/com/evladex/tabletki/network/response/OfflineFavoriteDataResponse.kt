/*
 * Gson model of offline favourite data, holding an integer code, a version string, a title, a
 * nested goods payload and a list of list entries.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class OfflineFavoriteDataResponse(
    @SerializedName("intCode") val intCode: Int?,
    @SerializedName("version") val version: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("goods") val goods: OfflineGoodsResponse?,
    @SerializedName("lists") val lists: List<ListsInfo>?
) {
    /**
     * Each list entry carries only a nullable title and a nullable id.
     */
    data class ListsInfo(
        @SerializedName("title") val title: String?,
        @SerializedName("id") val id: String?
    )
}
