/*
 * Gson reads two flags, comment and phone strings, and a nested ReserveQA list; an absent key
 * leaves null.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class QaResponse(
    @SerializedName("canEdit") val canEdit: Boolean?,
    @SerializedName("isDraft") val isDraft: Boolean?,
    @SerializedName("reserveQA") val reserveQA: List<ReserveQA>?,
    @SerializedName("comment") val comment: String?,
    @SerializedName("phone") val phone: String?
){
    /**
     * Items keep order and integer answer as sent; nothing here sorts or checks them.
     */
    data class ReserveQA(
        @SerializedName("id") val id: String?,
        @SerializedName("order") val order: Int?,
        @SerializedName("question") val question: String?,
        @SerializedName("answer") val answer: Int?
    )
}
