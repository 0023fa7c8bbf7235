/*
 * Holds a serialized search-by-pharmacy reply and turns it into the domain model, replacing absent
 * lists with empty ones so callers get lists instead of nulls.
 */
package com.evladex.tabletki.network.response.search_by_pharmacy

import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyDomain
import com.evladex.tabletki.network.exceptions.toDomainModels
import kotlinx.serialization.Serializable

@Serializable
data class SearchByPharmacyResponse(
    val title: String?,
    val advancedGroup: List<SearchInPharmacyBody>?,
    val products: List<SearchByPharmacyProductResponse>?,

    ) {
    /**
     * The search term is passed unchanged to each product's own mapper, while the title stays
     * nullable and is copied as is.
     */
    fun toDomainModel(term:String): SearchByPharmacyDomain {
        return SearchByPharmacyDomain(
            title = title,
            advancedGroup = advancedGroup?.toDomainModels() ?: emptyList(),
            products = products?.map { it.toDomainModel(term) } ?: emptyList(),

            )
    }
}
