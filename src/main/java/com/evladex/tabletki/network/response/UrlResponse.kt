/*
 * Holds the JSON shape that Gson parses into a UrlResponse. Each top-level key maps through
 * @SerializedName to one nullable property. Nested classes cover the token, search and screen
 * sections, while other sections reuse response and body types from elsewhere.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName
import com.evladex.tabletki.network.body.FilterObj
import com.evladex.tabletki.network.body.FindShopsList

/**
 * Every property is nullable, so a key absent from the JSON comes through as null and each section
 * must be null-checked before use.
 */
data class UrlResponse(
    @SerializedName("searchRequest")
    val searchRequest: SearchRequest?,
    @SerializedName("cardsRequest")
    val cardsRequest: FindShopsList?,
    @SerializedName("town")
    val town: CityResponse?,
    @SerializedName("tokenWork")
    val tokenWork: TokenWork?,
    @SerializedName("tabletkiUser")
    val tabletkiUser: UserResponse?,
    @SerializedName("screenType")
    val screenType: ScreenType?,
    @SerializedName("utmData")
    val utmData: UtmDataResponse?,
    @SerializedName("searchHints")
    val searchHints: SearchHintsResponse?,
) {

    //TokenWork
    data class TokenWork(
        @SerializedName("tabletkiUser")
        val tabletkiUser: UserResponse?,
        @SerializedName("statusCode")
        val statusCode: Int?,
        @SerializedName("description")
        val description: String?,
        @SerializedName("type")
        val type: Int?,
    )

    /**
     * Items reuse FilterObj from the network body package; the numeric fields stay null when
     * omitted rather than defaulting to zero.
     */
    data class SearchRequest(
        @SerializedName("type")
        val type: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("items")
        val items: List<FilterObj>?,
        @SerializedName("startPosition")
        val startPosition: Int?,
        @SerializedName("length")
        val length: Int?,
        @SerializedName("order")
        val order: Int?,
    )

    /**
     * All three fields are plain strings, so parsing checks no fixed set of values and passes
     * whatever the server sends.
     */
    data class ScreenType(
        @SerializedName("screenViewType")
        val screenViewType: String?,
        @SerializedName("value")
        val value: String?,
        @SerializedName("additionalScreenViewType")
        val additionalScreenViewType: String?,
    )
}
