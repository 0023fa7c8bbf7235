/*
 * Models a statistics response as Gson parses it: a nullable statistics object beside code and
 * description fields, with money sums, counts, ordered maps and top lists inside it.
 */
package com.evladex.tabletki.network.response

import com.google.gson.annotations.SerializedName

data class UserStatisticResponse(
    @SerializedName("userStatistics") val userStatistics: UserStatistics?,
    @SerializedName("code") val code: Int?,
    @SerializedName("description") val description: String?
) {
    data class UserStatistics(
        @SerializedName("profitSum") val profitSum: Double?,
        @SerializedName("reservesSum") val reservesSum: Double?,
        @SerializedName("reservesCount") val reservesCount: Int?,
        @SerializedName("orderedGoodsCount") val orderedGoodsCount: Int?,
        @SerializedName("categoriesRatio") val categoriesRatio: LinkedHashMap<String, Float>?,
        @SerializedName("topGoods") val topGoods: List<TopGood>?,
        @SerializedName("topPharmacies") val topPharmacies: List<TopGood>?,
        @SerializedName("spentByMonth") val spentByMonth: LinkedHashMap<String, Float>?,
    ) {
        data class TopGood(
            @SerializedName("name") val name: String?,
            @SerializedName("sum") val sum: Double?,
            @SerializedName("qty") val qty: Double?,
            @SerializedName("qtyTitle") val qtyTitle: String?,
            @SerializedName("img") val img: String?,
            @SerializedName("description") val description: String?,
            @SerializedName("intCode") val intCode: Int?,
        )
    }
}
