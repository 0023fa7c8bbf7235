/*
 * Product row in a pharmacy search result; every field is nullable, and only term has a default
 * when the caller omits it.
 */
package com.evladex.tabletki.core.domain.search_by_pharmacy

data class SearchByPharmacyProductDomain(
    val name: String?,
    val description: String?,
    val innerCode: Long?,
    val intCode: Int?,
    val image: String?,
    val price: Double?,
    val discount: Double?,
    val inCart: Boolean?,
    val quantity: Double?,
    val term: String? = ""
)
