/*
 * Describes the JSON shape of a basket or order reply so that Gson can read it into BasketResponse
 * and its nested types. Each property is bound to its JSON key through @SerializedName, so
 * renaming a Kotlin property leaves parsing unchanged, while changing a key string breaks it. Of
 * the nested types declared here, only PaymentDataResponse converts itself into a domain object,
 * through DomainMapper; QaData and Coordinate stay as raw data holders.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.network.exceptions.DomainMapper

/**
 * Nearly every property is nullable because Gson leaves a field null when its key is absent or
 * holds JSON null. orderCode is the exception: as a primitive Int, a missing key leaves it at 0
 * rather than null. Lists such as reserveLines, statusList and warnings come back null, not empty,
 * when their key is absent.
 */
data class BasketResponse(
    @SerializedName("codeForUser") val codeForUser: String?,
    @SerializedName("orderCode") val orderCode: Int,
    @SerializedName("orderID") val orderID: String?,
    @SerializedName("status") val status: Double?,
    @SerializedName("statusDetailed") val statusDetailed: Double?,
    @SerializedName("statusTitle") val statusTitle: String?,
    @SerializedName("statusDescription") val statusDescription: String?,
    @SerializedName("statusColorIndex") val statusColorIndex: Int?,
    @SerializedName("pharmacyID") val pharmacyId: String?,
    @SerializedName("pharmacySearchID") val pharmacySearchId: String?,
    @SerializedName("pharmacyName") val pharmacyName: String?,
    @SerializedName("reserveExpired") val reserveExpired: String?,
    @SerializedName("address") val address: String?,
    @SerializedName("reserveLines") val reserveLines: List<ReserveItemResponse>?,
    @SerializedName("price") val price: Double?,
    @SerializedName("priceWithDelivery") val priceWithDelivery: Double?,
    @SerializedName("discount") val discount: Double?,
    @SerializedName("expectedProcessingDateTime") val expectedProcessingDateTime: String?,
    @SerializedName("expectedDeliveryDateTime") val expectedDeliveryDateTime: String?,
    @SerializedName("expectedProcessingDescription") val expectedProcessingDescription: String?,
    @SerializedName("needOrderDescription") val needOrderDescription: String?,
    @SerializedName("statusList") val statusList: List<StatusResponse>?,
    @SerializedName("dateTime") val dateTime: String?,
    @SerializedName("repeatPossible") val repeatPossible: Boolean?,
    @SerializedName("repeatDeliveryPossible") val repeatDeliveryPossible: Boolean?,
    @SerializedName("phoneNumber") val phoneNumber: String?,
    @SerializedName("coordinate") val coordinate: Coordinate?,
    @SerializedName("qaData") val qaData: QaData?,
    @SerializedName("branch") val branch: BranchInfoResponse?,
    @SerializedName("canShare") val canShare: Int?,
    @SerializedName("showChangesAlert") val showChangesAlert: Boolean?,
    @SerializedName("cancelPossible") val cancelPossible: Boolean?,
    @SerializedName("cancelReason") val cancelReason: String?,
    @SerializedName("infoLabels") val infoLabels: InfoLabelsResponse?,
    @SerializedName("withDelivery") val withDelivery: Boolean?,
    @SerializedName("deliveryData") val deliveryData: DeliveryDataResponse?,
    @SerializedName("checkoutMessage") val checkoutMessage: String?,
    @SerializedName("paymentData") val paymentData: PaymentDataResponse?,
    @SerializedName("phoneNumberRequired") val phoneNumberRequired: Boolean?,
    @SerializedName("expiredDateTime") val expiredDateTime: String?,
    @SerializedName("barcode") val barcode: String?,
    @SerializedName("warnings") val warnings: List<WarningResponse>?
) {
    data class PaymentDataResponse(
        @SerializedName("isPaid") val isPaid: Boolean,
        @SerializedName("payment") val payment: Double,
        @SerializedName("description") val description: String,
        @SerializedName("colorIndex") val colorIndex: Int
    ) : DomainMapper<BasketDomain.PaymentDataDomain> {
        /**
         * Passes the four fields positionally to the domain constructor. Their types (Boolean,
         * Double, String, Int) all differ, so a reordered domain constructor fails to compile
         * rather than silently swapping values.
         */
        override fun toDomainModel(): BasketDomain.PaymentDataDomain {
            return BasketDomain.PaymentDataDomain(
                isPaid,
                payment,
                description,
                colorIndex
            )
        }
    }

    // Holds the question-and-answer settings exactly as received. showButton, askForComment and
    // askForBought arrive as Int, not Boolean, and nothing here converts them.
    data class QaData(
        @SerializedName("showButton") val showButton: Int?,
        @SerializedName("askForComment") val askForComment: Int?,
        @SerializedName("buttonTitle") val buttonTitle: String?,
        @SerializedName("askTitle") val askTitle: String?,
        @SerializedName("boughtTitle") val boughtTitle: String?,
        @SerializedName("askForBought") val askForBought: Int?
    )

    // The JSON keys are the capitalised Lat and Lng. Gson matches names case-sensitively, so the
    // annotations must keep that casing for either value to be read.
    data class Coordinate(
        @SerializedName("Lat") val lat: Double?,
        @SerializedName("Lng") val lng: Double?
    )

}
