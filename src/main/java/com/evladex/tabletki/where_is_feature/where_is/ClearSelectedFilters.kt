/*
 * Clears selections in two places. First it empties the filter items inside every current shop
 * object. Then it rebuilds the selected-filters list without certain entry types.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.FilterItemDomain
import com.evladex.tabletki.core.domain.FindShopObjDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SectionDomain

internal fun WhereIsViewModel.clearSelectedFilters() {
    shopObjects.value?.let { findShopList ->
        findShopList.forEach { findShopObjDomain: FindShopObjDomain ->
            if (findShopObjDomain.items is ArrayList<*>) {
                @Suppress("UNCHECKED_CAST")
                (findShopObjDomain.items as ArrayList<FilterItemDomain>).clear()
            }
        }
        shopObjectsSource.postValue(findShopList)
    }

    val copyList: ArrayList<Any> = arrayListOf()
    // Builds a new list rather than editing the live value. For example, [GetFilterItemDomain, X,
    // FilterDefaultDomain("more_filters")] becomes [X].
    selectedFiltersSource.value?.forEach { item: Any ->
        if (item is GetFilterItemDomain
            || item is SectionDomain
            || (item is FilterDefaultDomain
                && (item.key == "more_filters" || item.key == "social_programs"))
        ) return@forEach
        copyList.add(item)
    }
    selectedFiltersSource.postValue(copyList)
}
