package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

/**
 * The push-notification token of this device.
 */
data class FirebaseTokenBody(
    @SerializedName("token")
    val token: String
)
