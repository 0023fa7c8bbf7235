/*
 * Heading row for search results, optionally drawn with a line above.
 */
package com.evladex.tabletki.base.recycler_view.models

data class SearchTitleModel(
    val title: String,
    val withTopLine: Boolean
)
