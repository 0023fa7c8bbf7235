/*
 * Gson model of a list of per-method rules, read from the capitalised "Rules" key, each pairing a
 * method name with a count and a delay.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class MethodRulesResponse(
    @SerializedName("Rules")
    val rules: List<Rule>? = listOf(),
) {

    data class Rule(
        @SerializedName("method")
        val method: String? = null,
        @SerializedName("count")
        val count: Int = 0,
        @SerializedName("delay")
        val delay: Int = 0,
    )

}
