/*
 * Holds one SKU item decoded from a JSON object by kotlinx.serialization: each property is bound
 * to its JSON key through @SerialName, and the nested utmData, infoLabels and affordableProgram
 * objects are decoded by their own response types.
 */
package com.evladex.tabletki.network.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so an absent key yields null (or false for prescription and
 * isFavorite) instead of a decoding error; callers must still handle null on all of them, since
 * each type is nullable.
 */
@Serializable
data class ItemSkuResponse(
    @SerialName("id") val id: Int? = null,
    @SerialName("tradeName") val tradeName: String? = null,
    @SerialName("tradeNameIntCode") val tradeNameIntCode: Int? = null,
    @SerialName("idGroup") val idGroup: String? = null,
    @SerialName("uri") val uri: String? = null,
    @SerialName("name") val name: String? = null,
    @SerialName("producer") val producer: String? = null,
    @SerialName("priceMin") val priceMin: Double? = null,
    @SerialName("priceMax") val priceMax: Double? = null,
    @SerialName("action") val action: String? = null,
    @SerialName("prescription") val prescription: Boolean? = false,
    @SerialName("isFavorite") val isFavorite: Boolean? = false,
    @SerialName("cardsCount") val cardsCount: Int? = null,
    @SerialName("cardsCountTotal") val cardsCountTotal: Int? = null,
    @SerialName("dotColor") val dotColor: String? = null,
    @SerialName("outputForm") val outputForm: String? = null,
    @SerialName("canBeDelivered") val canBeDelivered: Boolean? = null,
    @SerialName("utmData") val utmData: UtmDataResponse? = null,
    @SerialName("infoLabels") val infoLabels: InfoLabelsResponse? = null,
    @SerialName("isDrugs") val isDrugs: Boolean? = null,
    @SerialName("affordableProgram") val affordableProgram: AffordableProgramResponse? = null
)
