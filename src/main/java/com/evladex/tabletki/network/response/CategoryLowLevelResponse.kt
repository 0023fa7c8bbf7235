/*
 * Gson model for one low-level category page with its counters and the SKUs it lists.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class CategoryLowLevelResponse {
    /**
     * The private setters leave these values to be filled only by Gson through reflection.
     */
    @SerializedName("count")
    var count: Int? = null
        private set

    @SerializedName("id")
    var id: Int? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

    @SerializedName("pageLength")
    var pageLength: Int? = null
        private set

    @SerializedName("itemSkus")
    val itemSkus: List<ItemSkuResponse> = listOf()
}
