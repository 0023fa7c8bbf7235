/*
 * Gson model of one image record, with each JSON key bound by the same name to a nullable
 * property.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so no equals or copy is generated.
 */
class ImageResponse (
    @SerializedName("id")
    val id: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("bigUrl")
    val bigUrl: String?,
    @SerializedName("order")
    val order: Int?,
    @SerializedName("idOwner")
    val idOwner: String?,
    @SerializedName("typeOwner")
    val typeOwner: String?,
    @SerializedName("goodsName")
    val goodsName: String?,
)
