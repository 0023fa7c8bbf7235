/*
 * Holds one category entry parsed by Gson, with its name, integer code, image and screen view
 * type, and any of these may be null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class CategoryLevelResponse(
    @SerializedName("name")
    val name: String?,

    @SerializedName("intCode")
    val intCode: Int?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("screenViewType")
    val screenViewType: String?
) {
    /**
     * Prints all four fields in constructor order, and a missing value appears as the text null.
     */
    override fun toString() =
        "CategoryLevelResponse(name=$name, intCode=$intCode, image=$image, " +
                "screenViewType=$screenViewType)"
}
