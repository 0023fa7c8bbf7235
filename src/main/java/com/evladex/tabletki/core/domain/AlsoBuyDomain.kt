package com.evladex.tabletki.core.domain

/**
 * "Also buy" suggestions for a reserve: named groups (one tab each) of products.
 */
data class AlsoBuyDomain(
    val groups: List<Group>
) {
    data class Group(
        val name: String?,
        val code: String?,
        val sku: List<Sku>
    ) {
        data class Sku(
            val name: String?,
            val producer: String?,
            val image: String?,
            val intCode: Int?,
            val innerCode: Long?,
            val price: Double?,
            val discount: Double?,
            val utmData: UtmDataDomain?,
            val infoLabels: InfoLabelsDomain?
        )
    }
}
