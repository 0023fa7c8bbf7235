/*
 * Compares two pharmacies by price with compareValues, so an ascending sort puts cheaper offers
 * first and null prices before any priced one.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct

internal class ByPriceComparator<T> :
    Comparator<ComparePharmacyProduct.Pharmacy> {

    override fun compare(o1: ComparePharmacyProduct.Pharmacy, o2: ComparePharmacyProduct.Pharmacy) =
        compareValues(o1.price, o2.price)
}
