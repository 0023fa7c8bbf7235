/*
 * Gson model for one breadcrumb entry; every field is nullable, so a missing JSON key gives null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class BreadcrumbsResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("intCode") val intCode: Int?,
    @SerializedName("screenViewType") val screenViewType: String?,
    @SerializedName("order") val order: Int?
)
