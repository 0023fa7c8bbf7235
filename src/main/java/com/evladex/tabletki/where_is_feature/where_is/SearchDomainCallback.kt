/*
 * Applies a search only while the screen is visible to the user and the value is a SearchDomain.
 * It stores a clone in the state model, reloads data and, if the search carries filters, sets them
 * as selected.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.SearchDomain

class SearchDomainCallback(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        with(fragment) {
            if (whereIsViewModel.stateModel.isVisibleToUser && value is SearchDomain) {
                whereIsViewModel.stateModel.searchDomain = value.clone()
                whereIsViewModel.reloadData()
                if (value.filtersList.isNotEmpty()) {
                    val list = arrayListOf<Any>()
                    list.addAll(value.filtersList)
                    whereIsViewModel.setFiltersSelectedList(list)
                }
            }
        }
    }
}
