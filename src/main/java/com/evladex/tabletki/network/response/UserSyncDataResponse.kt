/*
 * Gson maps a JSON object with a list of key/value items, plus an optional numeric code and
 * description, onto these classes.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class UserSyncDataResponse(
    @SerializedName("items") val items: List<Item>,
    @SerializedName("code") val code: Int?,
    @SerializedName("description") val description: String?,
) {
    /**
     * Both key and value are nullable, so an entry may lack either.
     */
    data class Item(
        @SerializedName("key") val key: String?,
        @SerializedName("value") val value: String?,
    )
}
