package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * One entry of the social programs catalog.
 */
data class SocialProgramCatalogResponse(
    @SerializedName("code") val code: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("urlBannerDesktop") val urlBannerDesktop: String?,
    @SerializedName("urlBannerMobile") val urlBannerMobile: String?
)
