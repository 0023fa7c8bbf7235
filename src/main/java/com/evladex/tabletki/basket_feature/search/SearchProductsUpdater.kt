/*
 * Renders one search result onto the dialog's views: the not-found panel, its text, the product
 * list with its divider, and the advanced pharmacy group.
 */
package com.evladex.tabletki.basket_feature.search

import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.extensions.submitAdapterList
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.core.domain.search_by_pharmacy.SearchByPharmacyDomain

class SearchProductsUpdater(
        private val owner: SearchInPharmacyDialog,
) : (SearchByPharmacyDomain) -> Unit {

    override operator fun invoke(domain: SearchByPharmacyDomain) {
        with(owner.getBinding()) {
            // The not-found panel needs an empty result and either a non-blank query or a set
            // filter, so an untouched search shows no error.
            setVisibleIf(clNotFound, domain.products.isEmpty() && (!owner.getViewModel().searchQuery.get().isNullOrBlank() || owner.getViewModel().searchFilter != null))
            // A domain title replaces the default empty-search text.
            emptyText.text = domain.title ?: owner.resources.getString(R.string.search_empty_text)

            setVisibleIf(divider, domain.products.isNotEmpty())
            rvSearch.submitAdapterList(domain.products)
            setVisibleIf(pharmacyList, domain.advancedGroup.isNotEmpty())
            pharmacyList.submitAdapterList(domain.advancedGroup)
        }
    }
}
