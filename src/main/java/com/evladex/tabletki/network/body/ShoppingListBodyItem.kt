/*
 * Holds one shopping-list entry for Gson, each property bound by @SerializedName to a JSON key of
 * the same name.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, and Gson by default leaves null fields out when writing JSON.
 */
data class ShoppingListBodyItem(
    @SerializedName("filterItems") val filterItems: List<FilterObj>?,
    @SerializedName("screenViewType") val screenViewType: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("minQuantity") val minQuantity: Int?,
    @SerializedName("includeAnalogs") val includeAnalogs: Boolean?,
) {
    override fun toString(): String {
        return "ShoppingListBodyItem(" +
                "filterItems=$filterItems, " +
                "screenViewType=$screenViewType, " +
                "code=$code, " +
                "minQuantity=$minQuantity, " +
                "includeAnalogs=$includeAnalogs" +
                ")"
    }
}
