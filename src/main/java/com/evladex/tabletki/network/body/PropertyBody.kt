/*
 * Holds one property and its value as non-null strings that can be changed later.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class PropertyBody(
    @SerializedName("property")
    var property: String,

    @SerializedName("value")
    var value: String
)
