/*
 * Gson-mapped reply holding only a nullable numeric code and description.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class SimpleResult(
    @SerializedName("code") val code: Int?,
    @SerializedName("description") val description: String?
)
