/*
 * Title and URL for sharing, parsed by Gson; either may be null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class ShareResponse(
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)
