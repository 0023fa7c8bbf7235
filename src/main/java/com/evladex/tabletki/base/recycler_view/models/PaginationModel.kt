package com.evladex.tabletki.base.recycler_view.models

/**
 * Payload handed back through onShowMore. adapterPosition is nullable.
 */
data class PaginationModel(
    val filterItems: List<Any>,
    val startIndex: Int,
    val adapterPosition: Int?,
    val isInsertItems: Boolean
)
