/*
 * Holds one titled HTML section of a product card, with an anchor and an order position.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

/**
 * Any field may be null, so code that sorts sections by order must handle a missing value.
 */
class CardSectionResponse(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("anchor")
    val anchor: String?,

    @SerializedName("order")
    val order: Int?,

    @SerializedName("html")
    val html: String?
)
