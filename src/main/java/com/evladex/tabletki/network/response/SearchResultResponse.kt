package com.evladex.tabletki.network.response

import com.evladex.tabletki.core.domain.SearchResultDomain
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.mapFilter
import com.evladex.tabletki.network.data_sources.CatalogApiDataSource.Companion.mapItemSku
import com.evladex.tabletki.network.exceptions.DomainMapper
import com.evladex.tabletki.network.exceptions.toDomainModels
import kotlinx.serialization.Serializable
import java.util.Locale

@Serializable
data class SearchResultResponse(
        val name: String?,
        val advancedGroup: List<AdvancedGroup>?,
        val tagGroup: List<TagGroup>?,
        val skuGroup: List<SkuGroup>?,
        val redirect: FilterResponse?,
        val analyticsUrl: String?
) : DomainMapper<SearchResultDomain> {
    @Serializable
    data class AdvancedGroup(
            val title: String?,
            val description: String?,
            val type: String?,
            val count: Int?,
            val filter: FilterResponse?,
            val items: List<FilterResponse>?
    ) : DomainMapper<SearchResultDomain.AdvancedGroup> {
        override fun toDomainModel(): SearchResultDomain.AdvancedGroup {
            val filterDomain = filter?.mapFilter()
            // A null items list becomes an empty list, so consumers never get a null list, but a
            // null group filter stays null.
            val filtersDomain = items?.map { it.mapFilter() } ?: emptyList()
            var typeDomain: SearchResultDomain.AdvancedGroup.AdvancedGroupType? = null
            // Unknown type values are left as null
            try {
                // Uppercasing with Locale.ROOT keeps the result the same on every device locale,
                // for example "abc" becomes "ABC" even under a Turkish locale. Enum valueOf throws
                // IllegalArgumentException when no constant matches, and the empty catch swallows
                // it.
                typeDomain = type?.uppercase(Locale.ROOT)?.let { SearchResultDomain.AdvancedGroup.AdvancedGroupType.valueOf(it) }
            } catch (e: Exception) {
            }
            // Count and the text fields are copied as received, so null values stay null.
            return SearchResultDomain.AdvancedGroup(title, description, typeDomain, count, filterDomain, filtersDomain)
        }
    }

    @Serializable
    data class TagGroup(
            val title: String?,
            val count: Int?,
            val filter: FilterResponse?,
            val items: List<FilterResponse>?
    ) : DomainMapper<SearchResultDomain.TagGroup> {
        override fun toDomainModel(): SearchResultDomain.TagGroup {
            val filterDomain = filter?.mapFilter()
            val filtersDomain = items?.map { it.mapFilter() } ?: emptyList()
            return SearchResultDomain.TagGroup(title, count, filterDomain, filtersDomain)
        }
    }

    @Serializable
    data class SkuGroup(
            val title: String?,
            val count: Int?,
            val filter: FilterResponse?,
            val items: List<ItemSkuResponse>?
    ) : DomainMapper<SearchResultDomain.SkuGroup> {
        override fun toDomainModel(): SearchResultDomain.SkuGroup {
            val filterDomain = filter?.mapFilter()
            // SKU items map one-to-one in server order. The mapItemSku argument is always
            // null here.
            val skusDomain = items?.map {
                it.mapItemSku(
                        null
                )
            } ?: emptyList()
            return SearchResultDomain.SkuGroup(title, count, filterDomain, skusDomain)
        }
    }

    override fun toDomainModel(): SearchResultDomain {
        // Each group list keeps its server order, and only an absent list becomes empty.
        val advancedGroupsDomain = advancedGroup?.toDomainModels() ?: emptyList()
        val tagGroupsDomain = tagGroup?.toDomainModels() ?: emptyList()
        val skuGroupsDomain = skuGroup?.toDomainModels() ?: emptyList()
        // A null redirect stays null in the domain result.
        val redirectDomain = redirect?.mapFilter()
        return SearchResultDomain(
                name,
                advancedGroupsDomain,
                tagGroupsDomain,
                skuGroupsDomain,
                redirectDomain,
                analyticsUrl
        )
    }
}
