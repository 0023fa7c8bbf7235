/*
 * Maps one product's JSON, parsed by Gson through the SerializedName keys, into nullable
 * properties, so an absent key leaves its property null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only instructionByParts is a var, so it alone can be reassigned after parsing; other fields
 * change only through copy().
 */
data class OfflineGoodsResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("producer")
    val producer: String?,
    @SerializedName("instructionByParts")
    var instructionByParts: List<CardSectionResponse>?,
    @SerializedName("descriptionByParts")
    val descriptionByParts: List<CardSectionResponse>?,
    @SerializedName("images")
    val images: List<ImageResponse>?,
    @SerializedName("characteristics")
    val characteristics: List<CharacteristicResponse>?,
    @SerializedName("version")
    val version: String?,
    @SerializedName("dateTimeViewed")
    val dateTimeViewed: String?,
    @SerializedName("goodsWarning")
    val goodsWarning: GoodsWarming?,
    @SerializedName("outputForm")
    val outputForm: String?,

    )
