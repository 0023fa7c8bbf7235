/*
 * Applies a selected tag list as filters, passing its list, with its tag as the key, to the
 * fragment.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.core.domain.TagList

internal class FilterTagSelection(private val fragment: WhereIsFragment) :
    (TagList) -> Unit {
    override fun invoke(it: TagList) {
        fragment.applyFilters(
            list = it.list,
            key = it.tag
        )
    }
}
