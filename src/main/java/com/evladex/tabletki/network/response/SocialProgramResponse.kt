package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * A social program by its code. showGoods == 1 shows the goods tab.
 */
data class SocialProgramResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("code") val code: Int?,
    @SerializedName("order") val order: Int?,
    @SerializedName("dateStart") val dateStart: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("disclaimerText") val disclaimerText: String?,
    @SerializedName("disclaimerBanner") val disclaimerBanner: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("urlBannerDesktop") val urlBannerDesktop: String?,
    @SerializedName("urlBannerMobile") val urlBannerMobile: String?,
    @SerializedName("descriptions") val descriptions: List<CardSectionResponse>?,
    @SerializedName("showGoods") val showGoods: Int?
)
