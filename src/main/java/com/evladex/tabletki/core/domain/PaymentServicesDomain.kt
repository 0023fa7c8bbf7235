/*
 * Holds the list of payment services. Both the outer class and each nested entry are Parcelize, so
 * the whole list can be written to a Parcel. Every service field is nullable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentServicesDomain(
    val paymentData: List<PaymentData>
): Parcelable {
    @Parcelize
    data class PaymentData(
        val alias: String?,
        val code: Int?,
        val enabled: Boolean?,
        val logo: String?,
        val name: String?,
        val merchantId: String?
    ) : Parcelable
}
