/*
 * Holds one status entry parsed by Gson; icon code, date-time text, title and comment may all be
 * null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class StatusResponse(
    @SerializedName("icon")
    val icon: Int?,

    @SerializedName("dateTime")
    val dateTime: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("comment")
    val comment: String?
)
