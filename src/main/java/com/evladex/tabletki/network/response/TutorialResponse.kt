/*
 * Gson model of a tutorial screen: a type, an optional list of items, and flags for showing the
 * register and login buttons. Each item has a title and a description, each with its own colour
 * string, plus an order number, an optional url and type, and an optional duration.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class TutorialResponse(
    @SerializedName("type")
    val type: String?,

    @SerializedName("items")
    val items: List<TutorialItem>?,

    @SerializedName("showButtons")
    val showButtons: ShowButtons
) {
    data class TutorialItem(
        @SerializedName("title")
        val title: String?,

        @SerializedName("titleColor")
        val titleColor: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("descriptionColor")
        val descriptionColor: String?,

        @SerializedName("order")
        val order: Int,

        @SerializedName("url")
        val url: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("duration")
        val duration: Int?
    )

    /**
     * Both flags are nullable Booleans, so each one can be true, false or null.
     */
    data class ShowButtons(
        @SerializedName("register")
        val register: Boolean?,

        @SerializedName("login")
        val login: Boolean?
    )
}
