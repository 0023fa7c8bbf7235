/*
 * Request body for confirming a reserve, which Gson writes to JSON under the key in each
 * @SerializedName; the nested DeliveryData holds the delivery and payment details and reuses the
 * address type from the delivery response.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName
import com.evladex.tabletki.network.response.DeliveryDataResponse
import com.evladex.tabletki.network.response.UtmDataResponse

/**
 * Every field except onlinePayment and userAgreement is nullable; those two are non-null
 * primitives, so they always carry a value, and onlinePayment is sent as a number, not a boolean.
 */
data class ConfirmReserveBody(
    @SerializedName("orderID")
    val orderID: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("utmData")
    val utmData: List<UtmDataResponse>?,
    @SerializedName("deliveryData")
    val deliveryData: DeliveryData?,
    @SerializedName("onlinePayment")
    val onlinePayment: Int,
    @SerializedName("userAgreement")
    val userAgreement: Boolean,
) {
    /**
     * address has the type DeliveryDataResponse.DeliveryAddress, so an address read from that
     * response can be passed here without conversion.
     */
    data class DeliveryData(
        @SerializedName("deliveryType")
        val deliveryType: String?,
        @SerializedName("paymentType")
        val paymentType: String?,
        @SerializedName("clientName")
        val clientName: String?,
        @SerializedName("clientSurname")
        val clientSurname: String?,
        @SerializedName("clientPatronymic")
        val clientPatronymic: String?,
        @SerializedName("deliveryServiceId")
        val deliveryServiceId: String?,
        @SerializedName("deliveryServiceWhsId")
        val deliveryServiceWhsId: String?,
        @SerializedName("cost")
        val cost: Double?,
        @SerializedName("address")
        val address: DeliveryDataResponse.DeliveryAddress?,
    )
}
