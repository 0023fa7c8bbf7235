/*
 * Groups reserve-related data classes: a holder with a status code and optional verification, plus
 * request-body and delivery payloads. Only the nested types use Parcelize; the outer class is not
 * Parcelable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * orderId, basketDomain and phone are vars defaulting to null, so they can be filled in after
 * construction.
 */
data class ReserveDomain(
    val code: Int?,
    val description: String?,
    val reservesCount: String?,
    val verification: VerificationDomain?,
    val orderCode: Int?,
    var orderId: String? = null,
    var basketDomain: BasketDomain? = null,
    var phone: String? = null,
) {

    /**
     * orderId and checkType are required; buttonTypes is an empty list when omitted.
     */
    @Parcelize
    data class VerificationDomain(
        val orderId: String,
        val description: String?,
        val checkType: CheckType,
        val buttonTypes: List<ButtonType> = emptyList()
    ) : Parcelable {

        /**
         * NONE is an explicit constant, distinct from a null check type.
         */
        enum class CheckType {
            CONTACTS,
            SOCIAL,
            CUSTOM,
            NONE
        }

        enum class ButtonType {
            GOOGLE,
            FACEBOOK,
            NONE
        }
    }

    /**
     * onlinePayment defaults to 0; utmData and deliveryData start null and may be set later.
     */
    @Parcelize
    data class Body(
        val email: String?,
        val name: String?,
        val orderId: String?,
        val phone: String?,
        val comment: String?,
        val userAgreement: Boolean,
        val onlinePayment: Int = 0,
        var utmData: List<UtmDataDomain>? = null,
        var deliveryData: DeliveryData? = null,
    ) : Parcelable

    /**
     * address's type must also be parcelable for Parcelize to generate this class.
     */
    @Parcelize
    data class DeliveryData(
        val deliveryType: String?,
        val paymentType: String?,
        val clientName: String?,
        val clientSurname: String?,
        val clientPatronymic: String?,
        val deliveryServiceId: String?,
        val deliveryServiceWhsId: String?,
        val cost: Double?,
        val address: DeliveryDataDomain.DeliveryAddress?
    ) : Parcelable
}
