/*
 * Gson reads the payment callback into three nullable fields, so any missing JSON key becomes
 * null.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class FondyCallbackBody(

    @SerializedName("order_id")
    val orderId: String?,

    @SerializedName("payment_id")
    val paymentId: Int?,

    @SerializedName("payment_system")
    val paymentSystem: String?
)
