/*
 * Gson request body that pairs a list of custom list ids with one goods code.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class CustomListsBody(
    @SerializedName("customListIds")
    val customListIds: List<String>,
    @SerializedName("goodsIntCode")
    val goodsIntCode: Int,
)
