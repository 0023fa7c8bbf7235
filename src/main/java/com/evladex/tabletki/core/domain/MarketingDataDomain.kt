/*
 * Models marketing content as a titled set of typed blocks, each holding key/value attributes, a
 * filter and items that carry tracking and label data.
 */
package com.evladex.tabletki.core.domain

data class MarketingDataDomain(
    val blocks: List<Block>?,
    val title: String?,
    val analyticsUrl: String?,
) {
    data class Block(
        val attributes: List<Attribute> = emptyList(),
        val filter: FilterDomain?,
        val items: List<Item> = emptyList(),
        val order: Int,
        val type: MarketingType?,
    )

    data class Item(
        val attributes: List<Attribute> = emptyList(),
        val filter: FilterDomain?,
        val order: Int,
        val utmDataDomain: UtmDataDomain?,
        val infoLabels: InfoLabelsDomain?,
    )

    /**
     * Both key and value may be null, so lookups by key must allow missing entries.
     */
    data class Attribute(
        val key: String?,
        val value: String?
    )


}
