/*
 * Holds one product entry from a search-by-pharmacy response and maps it into the domain model,
 * tagging it with the search term that produced it.
 */
package com.evladex.tabletki.network.response.search_by_pharmacy

import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyProductDomain
import kotlinx.serialization.Serializable

@Serializable
data class SearchByPharmacyProductResponse(
    val name: String?,
    val description: String?,
    val innerCode: Long?,
    val intCode: Int?,
    val image: String?,
    val price: Double?,
    val discount: Double?,
    val inCart: Boolean?,
    val quantity: Double?,
){
    /**
     * Copies every field unchanged, nulls included, and adds the caller's term, which the response
     * itself does not carry.
     */
    fun toDomainModel(term: String): SearchByPharmacyProductDomain {
        return SearchByPharmacyProductDomain(
            name = name,
            description = description,
            innerCode = innerCode,
            intCode = intCode,
            image = image,
            price = price,
            discount = discount,
            inCart = inCart,
            quantity = quantity,
            term = term
        )
    }
}
