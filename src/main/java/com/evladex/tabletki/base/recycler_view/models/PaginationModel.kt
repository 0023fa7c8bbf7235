/*
 * A page of filter items, with where to place them in the adapter.
 */
package com.evladex.tabletki.base.recycler_view.models

import com.evladex.tabletki.core.domain.FilterItemDomain

data class PaginationModel(
    val filterItems: List<FilterItemDomain>,
    val startIndex: Int,
    val adapterPosition: Int?,
    val isInsertItems: Boolean
)
