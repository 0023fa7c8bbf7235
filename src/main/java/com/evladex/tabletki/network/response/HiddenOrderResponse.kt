/*
 * Gson maps a reply holding a user id, a code and a show flag, all nullable.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class HiddenOrderResponse(
        @SerializedName("iD_User")
        val iD_User: String?,
        @SerializedName("code")
        val code: Int?,
        @SerializedName("show")
        val show: Boolean?,
)
