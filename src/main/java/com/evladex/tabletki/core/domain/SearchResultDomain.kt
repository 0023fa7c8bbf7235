/*
 * Models a search response: a name, three lists of result groups, an optional redirect filter and
 * an analytics URL, where each group holds a title, an optional count and filter, and its items.
 */
package com.evladex.tabletki.core.domain

data class SearchResultDomain(
    val name: String?,
    val advancedGroup: List<AdvancedGroup>,
    val tagGroup: List<TagGroup>,
    val skuGroup: List<SkuGroup>,
    val redirect: FilterDomain?,
    val analyticsUrl: String?,
) {
    data class AdvancedGroup(
        val title: String?,
        val description: String?,
        val type: AdvancedGroupType?,
        val count: Int?,
        val filter: FilterDomain?,
        val items: List<FilterDomain>,
    ) {
        enum class AdvancedGroupType { ZOO }

        /**
         * Set once at construction, so a null type gives false.
         */
        val isZooType: Boolean = type == AdvancedGroupType.ZOO
    }

    /**
     * isExpanded is the only var here, and it is a constructor property, so changing it also
     * changes equals and hashCode.
     */
    data class TagGroup(
        val title: String?,
        val count: Int?,
        val filter: FilterDomain?,
        val items: List<FilterDomain>,
        var isExpanded: Boolean = false,
    )
    /**
     * toCatalogGroup uses its own count parameter, not this group's count, so a call without
     * arguments leaves the catalog count null.
     */
    data class SkuGroup(
        val title: String?,
        val count: Int?,
        val filter: FilterDomain?,
        val items: List<ItemSkuDomain>,
    ) {
        // Remaining catalog parameters keep their defaults
        fun toCatalogGroup(count: Int? = null): BaseBlocksDomain.Block.Catalog = BaseBlocksDomain.Block.Catalog(
            filter,
            null,
            items,
            title,
            count,
        )
    }
}
