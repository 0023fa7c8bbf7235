/*
 * Holds the server's answer to an order cancellation, parsed by Gson, which can leave any of the
 * three fields null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class CanceledOrderResponse(
    @SerializedName("orderCode")
    val orderCode: Int?,
    @SerializedName("cancel")
    val cancel: Boolean?,
    @SerializedName("errorMessage")
    val errorMessage: String?
) {
    /**
     * Prints all three fields in constructor order, and a missing field shows as the text null.
     */
    override fun toString() =
        "CanceledOrderResponse(orderCode=$orderCode, cancel=$cancel, errorMessage=" +
                "$errorMessage)"
}
