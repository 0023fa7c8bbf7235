/*
 * Pharmacy search result pairing an optional title with advanced-group entries and product rows.
 */
package com.evladex.tabletki.core.domain.search_by_pharmacy

data class SearchByPharmacyDomain(
    val title: String?,
    val advancedGroup: List<SearchByPharmacyBodyDomain>,
    val products: List<SearchByPharmacyProductDomain>,
)
