/*
 * Pairs a search term with the pharmacies found for it.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.model

import com.evladex.tabletki.core.domain.BaseDataDomain

data class PharmacyGroup(
    val searchTerm: String,
    val pharmacies: List<BaseDataDomain.Pharmacy>,
)
