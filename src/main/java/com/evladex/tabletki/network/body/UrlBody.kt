/*
 * Wraps a single string that Gson reads or writes under the JSON key urlData.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class UrlBody(
    @SerializedName("urlData")
    val urlData: String
) {
    override fun toString(): String {
        return "UrlBody(" +
                "urlData=$urlData" +
                ")"
    }
}
