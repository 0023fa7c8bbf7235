/*
 * Gson model of a modifier with an id, name, type and a nullable list of items, where each item
 * has its own code, value, selection flag and stock flag.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class Modifier(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("items") val items: List<ModifierItem>?,
) {
    /**
     * Every field is nullable, so a key missing from the JSON leaves that property null.
     */
    data class ModifierItem(
        @SerializedName("id") val id: String?,
        @SerializedName("skuIntCode") val skuIntCode: String?,
        @SerializedName("value") val value: String?,
        @SerializedName("selected") val selected: Boolean?,
        @SerializedName("inStock") val inStock: Boolean?,
    )
}
