/*
 * Gson maps the delivery services list into a tree. Each service carries its cost, payment types
 * and delivery type, plus whsData, in which each town entry lists its departments under listWhs.
 * code and description sit beside the list at the top level.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Delivery services with their departments (whsData) per town. paymentTypes and deliveryType
 * values are "CARD"/"POD" and "ADDRESS"/"WHS".
 */
data class DeliveryServicesResponse(
    @SerializedName("deliveryServices") val deliveryServices: List<DeliveryService> = emptyList(),
    @SerializedName("code") val code: Int?,
    @SerializedName("description") val description: String?
) {
    /**
     * paymentTypes is a list of DeliveryTypeResponse, while deliveryType holds a single one, each
     * with a name, description and value.
     */
    data class DeliveryService(
        @SerializedName("id") val id: String?,
        @SerializedName("code") val code: Int?,
        @SerializedName("name") val name: String?,
        @SerializedName("logo") val logo: String?,
        @SerializedName("prefix") val prefix: String?,
        @SerializedName("dotColor") val dotColor: String?,
        @SerializedName("cost") val cost: Double?,
        @SerializedName("costDescription") val costDescription: String?,
        @SerializedName("whsData") val whsData: List<DeliveryDepartmentData>?,
        @SerializedName("paymentTypes") val paymentTypes: List<DeliveryTypeResponse>?,
        @SerializedName("deliveryType") val deliveryType: DeliveryTypeResponse?,
        @SerializedName("dateTimeDescription") val dateTimeDescription: String?
    ) {
        /**
         * One town and its departments; the town fields are not repeated on each
         * DeliveryDepartmentResponse.
         */
        data class DeliveryDepartmentData(
            @SerializedName("townId") val townId: String?,
            @SerializedName("townName") val townName: String?,
            @SerializedName("listWhs") val listWhs: List<DeliveryDepartmentResponse>?
        )

        data class DeliveryDepartmentResponse(
            @SerializedName("id") val id: String?,
            @SerializedName("name") val name: String?,
            @SerializedName("number") val number: String?,
            @SerializedName("lat") val lat: Double?,
            @SerializedName("lng") val lng: Double?,
            @SerializedName("schedule") val schedule: List<String>?
        )

        /**
         * Also used by DeliveryDataResponse.DeliveryService for both paymentTypes and
         * deliveryType.
         */
        data class DeliveryTypeResponse(
            @SerializedName("name") val name: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("value") val value: String?
        )
    }
}
