/*
 * Gson model for a response holding named groups; each group carries a code and a list of SKUs,
 * and each SKU nests its own UTM and info-label responses.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor, and a missing groups
 * key falls back to an empty list.
 */
data class AlsoBuyResponse(
    @SerializedName("groups")
    val groups: List<Group> = emptyList()
) {
    data class Group(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("code")
        val code: String? = null,
        @SerializedName("sku")
        val sku: List<Sku> = emptyList()
    ) {
        /**
         * Sku has no defaults and every field is nullable, so any absent key reads as null.
         */
        data class Sku(
            @SerializedName("name")
            val name: String?,
            @SerializedName("producer")
            val producer: String?,
            @SerializedName("image")
            val image: String?,
            @SerializedName("intCode")
            val intCode: Int?,
            @SerializedName("innerCode")
            val innerCode: Long?,
            @SerializedName("price")
            val price: Double?,
            @SerializedName("discount")
            val discount: Double?,
            @SerializedName("utmData")
            val utmData: UtmDataResponse?,
            @SerializedName("infoLabels")
            val infoLabels: InfoLabelsResponse?
        )
    }
}
