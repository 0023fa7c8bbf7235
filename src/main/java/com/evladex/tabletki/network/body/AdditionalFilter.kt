/*
 * Holds the extra filter options sent as a Gson-mapped request body. Each property is bound to a
 * fixed JSON key by its annotation.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

/**
 * Every property except promotionCode has a default, so callers must pass promotionCode, which may
 * be null, and can set the rest by name or later through the mutable vars. Kotlin's sortByDto and
 * fastPharmacy serialize under the keys sortBy and fastPharmacyOnly, so renaming those properties
 * leaves the JSON unchanged.
 */
data class AdditionalFilter(
    @SerializedName("radius")
    var radius: Double = 0.0,
    @SerializedName("sortBy")
    var sortByDto: Int = 0,
    @SerializedName("metroStations")
    var metroStations: List<AddressFilterBody> = emptyList(),
    @SerializedName("townSections")
    var townSections: List<AddressFilterBody> = emptyList(),
    @SerializedName("customAddresses")
    var customAddresses: List<AddressFilterBody> = emptyList(),
    @SerializedName("works24h")
    var works24h: Boolean = false,
    @SerializedName("openNow")
    var openNow: Boolean = false,
    @SerializedName("hasDiscount")
    var hasDiscount: Boolean = false,
    @SerializedName("isFavourite")
    var isFavourite: Boolean = false,
    @SerializedName("inStock")
    var inStock: Boolean = false,
    @SerializedName("allInOne")
    var allInOne: Boolean = false,
    @SerializedName("onlyWholeList")
    var onlyWholeList: Boolean = false,
    @SerializedName("promotionCode")
    var promotionCode: Int?,
    @SerializedName("socialPrograms")
    var socialPrograms: List<Int> = emptyList(),
    @SerializedName("fastPharmacyOnly")
    var fastPharmacy: Boolean = false,
    @SerializedName("comparePriceMode")
    var comparePriceMode: Boolean = false,
    @SerializedName("deliveryServices")
    var deliveryServices: List<String> = emptyList(),
    @SerializedName("withGenerator")
    var withGenerator: Boolean = false,
    @SerializedName("fractionalOnly")
    var fractionalOnly: Boolean = false
)
