/*
 * Holds one branch's details as Gson decodes them from the annotated keys: schedule lines, phones,
 * address, coordinates, availability, and nested delivery, image and mobile pharmacy objects.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class, not a data class, so it has no generated equals, hashCode, copy or toString; id,
 * lat and lng are declared non-null, yet Gson fills fields by reflection, so a missing key can
 * leave id null or a coordinate at 0.0.
 */
class BranchInfoResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?,
    @SerializedName("currentState")
    val currentState: String?,
    @SerializedName("stateColor")
    val stateColor: Int?,
    @SerializedName("schedule")
    val schedule: List<String>?,
    @SerializedName("averageResponseTime")
    val averageResponseTime: String?,
    @SerializedName("telephone1")
    val telephone1: String?,
    @SerializedName("telephone2")
    val telephone2: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("isFavorite")
    val isFavorite: Boolean?,
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("enabledDescription")
    val enabledDescription: String?,
    @SerializedName("deliveryServices")
    val deliveryServices: DeliveryServicesResponse?,
    @SerializedName("withGenerator")
    val withGenerator: String?,
    @SerializedName("images")
    val images: List<ImageResponse>?,
    @SerializedName("contractorName")
    val contractorName: String?,
    @SerializedName("edrpou")
    val edrpou: String?,
    @SerializedName("nextOpenDateTime")
    val nextOpenDateTime: String?,
    @SerializedName("mobilePharmacy")
    val mobilePharmacy: MobilePharmacyResponse?,
    @SerializedName("licenseInfo")
    val licenseInfo: String?
)
