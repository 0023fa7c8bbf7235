/*
 * Models a user statistics result: an outer record carries an optional statistics payload beside a
 * code and description, and nested records hold totals, ordered maps and ranked entries, with
 * every field nullable.
 */
package com.evladex.tabletki.core.domain

data class UserStatisticsDomain(

    val userStatistics: UserStatistics?,
    val code: Int?,
    val description: String?

) {
    /**
     * Both maps are LinkedHashMap, so iterating them keeps insertion order; topPharmacies reuses
     * the TopGood shape.
     */
    data class UserStatistics(

        val profitSum: Double?,
        val reservesSum: Double?,
        val reservesCount: Int?,
        val orderedGoodsCount: Int?,
        val categoriesRatio: LinkedHashMap<String, Float>?,
        val topGoods: List<TopGood>?,
        val topPharmacies: List<TopGood>?,
        val spentByMonth: LinkedHashMap<String, Float>?

    )

    data class TopGood(

        val name: String?,
        val sum: Double?,
        val qty: Double?,
        val qtyTitle: String?,
        val image: String?,
        val description: String?,
        val intCode: Int?

    )

}
