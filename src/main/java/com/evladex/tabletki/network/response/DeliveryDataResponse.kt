/*
 * Gson reads an order's delivery details into these classes: the client's name parts, the chosen
 * service, the chosen department, the address and two TTN fields. Every field is nullable, so keys
 * missing from the JSON come back as null. The service reuses
 * DeliveryServicesResponse.DeliveryService.DeliveryTypeResponse for its payment and delivery type.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Delivery data of an order. DeliveryAddress is also sent in ConfirmReserveBody.DeliveryData.
 */
data class DeliveryDataResponse(
    @SerializedName("clientName") val clientName: String?,
    @SerializedName("clientPatronymic") val clientPatronymic: String?,
    @SerializedName("clientSurname") val clientSurname: String?,
    @SerializedName("deliveryService") val deliveryService: DeliveryService?,
    @SerializedName("deliveryServiceWhs") val deliveryServiceWhs: DeliveryServiceWhs?,
    @SerializedName("deliveryAddress") val deliveryAddress: DeliveryAddress?,
    @SerializedName("TTN_Status") val TTN_Status: String?,
    @SerializedName("TTN_Number") val TTN_Number: String?
) {
    /**
     * Mirrors a service from DeliveryServicesResponse, but paymentTypes here is one
     * DeliveryTypeResponse rather than a list, and there is no whsData or dateTimeDescription.
     */
    data class DeliveryService(
        @SerializedName("id") val id: String?,
        @SerializedName("code") val code: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("logo") val logo: String?,
        @SerializedName("prefix") val prefix: String?,
        @SerializedName("paymentTypes") val paymentTypes: DeliveryServicesResponse.DeliveryService.DeliveryTypeResponse?,
        @SerializedName("deliveryType") val deliveryType: DeliveryServicesResponse.DeliveryService.DeliveryTypeResponse?,
        @SerializedName("dotColor") val dotColor: String?,
        @SerializedName("cost") val cost: Double?,
        @SerializedName("costDescription") val costDescription: String?
    )

    /**
     * Flattens a department together with its town: townId and townName sit beside the
     * department's own id, number, coordinates and schedule, which DeliveryServicesResponse keeps
     * nested per town.
     */
    data class DeliveryServiceWhs(
        @SerializedName("id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("address") val address: String?,
        @SerializedName("number") val number: String?,
        @SerializedName("townId") val townId: String?,
        @SerializedName("townName") val townName: String?,
        @SerializedName("lat") val lat: Double?,
        @SerializedName("lng") val lng: Double?,
        @SerializedName("schedule") val schedule: List<String>?
    )

    /**
     * Every part of the address is an optional string, including settlement_id, whose property
     * name keeps the JSON key exactly as written.
     */
    data class DeliveryAddress(
        @SerializedName("apartment") val apartment: String?,
        @SerializedName("area") val area: String?,
        @SerializedName("building") val building: String?,
        @SerializedName("country") val country: String?,
        @SerializedName("region") val region: String?,
        @SerializedName("settlement") val settlement: String?,
        @SerializedName("settlement_id") val settlement_id: String?,
        @SerializedName("street") val street: String?,
        @SerializedName("zip") val zip: String?
    )
}
