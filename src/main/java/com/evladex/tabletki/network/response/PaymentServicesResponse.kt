/*
 * Parses a list of payment services from JSON via Gson; each entry nests an optional parameters
 * object and leaves absent keys null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class PaymentServicesResponse(
    @SerializedName("paymentData")
    val paymentData: List<PaymentData>
) {
    /**
     * enabled is a nullable Boolean, so a missing key yields null rather than false.
     */
    data class PaymentData(
        @SerializedName("alias")
        val alias: String?,
        @SerializedName("code")
        val code: Int?,
        @SerializedName("enabled")
        val enabled: Boolean?,
        @SerializedName("logo")
        val logo: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("parametersData")
        val parametersData: ParametersData?
    ) {
        data class ParametersData(
            @SerializedName("secretKey")
            val secretKey: String?,
            @SerializedName("merchantId")
            val merchantId: String?
        )
    }
}
