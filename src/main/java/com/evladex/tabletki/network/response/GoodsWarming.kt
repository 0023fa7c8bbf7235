/*
 * Gson maps a product warning block: an optional title and a list of entries, each with order,
 * allowed, remark and subject.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class GoodsWarming(
        @SerializedName("title")
        val title: String?,
        @SerializedName("items")
        val items: List<Warming>?,
) {
    /**
     * Every field is nullable, so readers must handle missing keys.
     */
    data class Warming(
            @SerializedName("order")
            val order: Int?,
            @SerializedName("allowed")
            val allowed: Int?,
            @SerializedName("remark")
            val remark: String?,
            @SerializedName("subject")
            val subject: String?,
    )
}
