/*
 * Compares two pharmacies by their index with compareValues, so sorting with it puts lower index
 * values first.
 */
package com.evladex.tabletki.where_is_feature.compare_prices.adapter

import com.evladex.tabletki.where_is_feature.compare_prices.model.ComparePharmacyProduct

internal class ByIndexComparator<T> :
    Comparator<ComparePharmacyProduct.Pharmacy> {

    override fun compare(o1: ComparePharmacyProduct.Pharmacy, o2: ComparePharmacyProduct.Pharmacy) =
        compareValues(o1.index, o2.index)
}
