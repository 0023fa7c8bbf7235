/*
 * Gson maps a payment reply onto this class: checkout and response URLs, ids, a status code and
 * its texts.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class FondyResponse(
        @SerializedName("checkout_url")
        val checkoutUrl: String,
        @SerializedName("payment_id")
        val paymentId: Int,
        @SerializedName("response_url")
        val responseUrl: String,
        @SerializedName("descFull")
        val descFull: String?,
        @SerializedName("code")
        val code: Int,
        @SerializedName("description")
        val description: String,
        @SerializedName("merchant_Id")
        val merchantId: Int,
)
