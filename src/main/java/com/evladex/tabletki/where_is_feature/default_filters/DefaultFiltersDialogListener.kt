/*
 * Receives a filter count for each key, plus the chosen items, which are empty by default.
 */
package com.evladex.tabletki.where_is_feature.default_filters

import com.evladex.tabletki.core.domain.FilterDefaultDomain

interface DefaultFiltersDialogListener {
    fun setCountFilters(item: FiltersModel, items: ArrayList<FilterDefaultDomain> = arrayListOf())
}
