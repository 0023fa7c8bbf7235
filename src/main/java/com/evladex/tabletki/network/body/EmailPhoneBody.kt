/*
 * Request body that Gson serializes to JSON with email and phone keys.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class EmailPhoneBody(
    @SerializedName("email")
    val email: String,
    @SerializedName("phone")
    val phone: String
)
