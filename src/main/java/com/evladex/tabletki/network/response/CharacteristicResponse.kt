/*
 * Holds one characteristic parsed by Gson; its values list nests further characteristics of this
 * same type, so the data can form a tree.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class CharacteristicResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("screenViewType")
    val screenViewType: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("values")
    val values: List<CharacteristicResponse>?
)
