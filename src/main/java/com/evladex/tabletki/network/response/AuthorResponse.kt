/*
 * Gson model holding an author name and modification date as raw strings.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

class AuthorResponse(
    @SerializedName("authorName")
    val authorName: String?,
    @SerializedName("dateModified")
    val dateModified: String?
)
