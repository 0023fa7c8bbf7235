/*
 * Gson builds one promotion from the JSON keys named in the annotations; every property is
 * nullable, so any absent key simply becomes null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * dateStart and dateFinish stay raw strings, and the three image links (desktop, mobile,
 * selfmedication) are kept side by side; nothing here parses or chooses between them.
 */
data class PromotionResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("order") val order: Int?,
    @SerializedName("url") val url: String?,
    @SerializedName("dateStart") val dateStart: String?,
    @SerializedName("dateFinish") val dateFinish: String?,
    @SerializedName("desktopImageHref") val desktopImageHref: String?,
    @SerializedName("mobileImageHref") val mobileImageHref: String?,
    @SerializedName("selfmedicationImageHref") val selfmedicationImageHref: String?
)
