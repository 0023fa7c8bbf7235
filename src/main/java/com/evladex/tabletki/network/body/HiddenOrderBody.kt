/*
 * Carries a user id, a code and a show flag, each nullable. userId is sent under the key iD_User.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class HiddenOrderBody(
    @SerializedName("iD_User")
    val userId: String?,

    @SerializedName("code")
    val code: Int?,

    @SerializedName("show")
    val show: Boolean?
)
