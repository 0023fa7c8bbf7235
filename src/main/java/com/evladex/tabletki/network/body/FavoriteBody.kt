/*
 * Gson request body of ID, integer code, comment and hashtags under capitalized JSON keys; each
 * field defaults to null.
 */
package com.evladex.tabletki.network.body

import com.google.gson.annotations.SerializedName

data class FavoriteBody(
        @SerializedName("ID") var id: String? = null,
        @SerializedName("Code") var code: Int? = null,
        @SerializedName("Comment") var comment: String? = null,
        @SerializedName("HashTags") var hashTags: MutableList<String>? = null
)
