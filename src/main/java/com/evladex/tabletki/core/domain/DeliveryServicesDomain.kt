/*
 * Holds a delivery-services result as Parcelable values: a list of services, each listing towns
 * with their departments, plus a code and a description.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading, so every nested type held here must also be
 * Parcelable.
 */
@Parcelize
data class DeliveryServicesDomain(
    val deliveryServices: List<DeliveryService> = listOf(),
    val code: Int?,
    val description: String?
): Parcelable {
    @Parcelize
    data class DeliveryService(
        val id: String?,
        val code: Int?,
        val name: String?,
        val logo: String?,
        val prefix: String?,
        val dotColor: String?,
        val cost: Double?,
        val costDescription: String?,
        val deliveryDepartmentsData: List<DeliveryDepartmentData> = listOf(),
        val paymentTypes: List<DeliveryTypeDomain>?,
        val deliveryType: DeliveryTypeDomain?,
        val dateTimeDescription: String?,
    ): Parcelable {
        /**
         * Groups one town's departments; like the other lists here, it defaults to empty when
         * omitted.
         */
        @Parcelize
        data class DeliveryDepartmentData(
            val townId: String?,
            val townName: String?,
            val deliveryDepartments: List<DeliveryDepartment> = listOf()
        ): Parcelable
    }
}
