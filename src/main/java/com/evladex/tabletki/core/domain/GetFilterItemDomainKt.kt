/*
 * Turns filter options into FilterItemDomain records, passing key, id, filterName and name in that
 * order and dropping the flags, countSku and term.
 */
package com.evladex.tabletki.core.domain

import java.util.ArrayList

fun GetFilterItemDomain.toPostModel(): FilterItemDomain {
    return FilterItemDomain(
        key,
        id,
        filterName,
        name
    )
}

fun createFilterItemDomainList(list: ArrayList<GetFilterItemDomain>): ArrayList<FilterItemDomain> {
    return  ArrayList<FilterItemDomain>().apply {
        // Entries whose id is null are skipped, so the result can be shorter than the input list.
        list.forEach { filterItemDomain ->
            if (filterItemDomain.id != null) {
                add(filterItemDomain.toPostModel())
            }
        }
    }
}
