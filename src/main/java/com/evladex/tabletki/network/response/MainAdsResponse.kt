/*
 * Gson-mapped ad entry holding a nullable image string and URL.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class MainAdsResponse(
    @SerializedName("image")
    val image: String?,
    @SerializedName("url")
    val url: String?
)
