/*
 * Fetches radius options from the repository and posts them with an extra "radius" entry of value
 * -1 appended last.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.FilterDefaultDomain

suspend fun WhereIsViewModel.getRadius() {
    val postFixFilters = arrayListOf<FilterDefaultDomain>()
    postFixFilters.addAll(locationRepository.getRadius())
    postFixFilters.apply {
        add(FilterDefaultDomain("radius", "-1", false))
    }
    radiusOptions.postValue(postFixFilters)
}
