/*
 * Builds a search-hint request in which term is required and type may be null.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class SearchHintsBody(
    @SerializedName("term")
    val term: String,

    @SerializedName("type")
    val type: String?,

    @SerializedName("transliterate")
    val transliterate: Int? = 0
)
