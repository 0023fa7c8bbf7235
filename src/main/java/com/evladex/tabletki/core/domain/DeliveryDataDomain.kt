/*
 * Holds a client's delivery details as Parcelable value objects. The top-level record has the
 * client's name parts, a service, a department, an address and two status and number strings. The
 * nested types carry the details of each part, and every property is nullable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeliveryDataDomain(
    val clientName: String?,
    val clientPatronymic: String?,
    val clientSurname: String?,
    val deliveryService: DeliveryService?,
    val deliveryServiceWhs: DeliveryDepartment?,
    val deliveryAddress: DeliveryAddress?,
    val tTN_Status: String?,
    val tTN_Number: String?
) :Parcelable {
    @Parcelize
    data class DeliveryAddress(
        val apartment: String?,
        val area: String?,
        val building: String?,
        val country: String?,
        val region: String?,
        val settlement: String?,
        val settlement_id: String?,
        val street: String?,
        val zip: String?
    ) : Parcelable
    @Parcelize
    data class DeliveryService(
        val id: String?,
        val code: Int?,
        val name: String?,
        val logo: String?,
        val prefix: String?,
        val paymentTypes: DeliveryTypeDomain?,
        val deliveryType: DeliveryTypeDomain?,
        val dotColor: String?,
        val cost: Double?,
        val costDescription: String?
    ) : Parcelable
    /**
     * schedule defaults to an empty list only when the argument is omitted; callers can still pass
     * null explicitly.
     */
    @Parcelize
    data class DeliveryDepartment(
        val id: String?,
        val name: String?,
        val address: String?,
        val number: String?,
        val townId: String?,
        val townName: String?,
        val latLngObj: LatLngObj?,
        val schedule: List<String>? = emptyList()
    ) : Parcelable






}
