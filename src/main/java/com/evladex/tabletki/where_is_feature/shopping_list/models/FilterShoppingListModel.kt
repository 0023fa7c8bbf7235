/*
 * Holds one filter section: an optional name and key, plus its values.
 */
package com.evladex.tabletki.where_is_feature.shopping_list.models

data class FilterShoppingListModel(
    val sectionName: String?,
    val sectionKey: String?,
    val values: List<Any>,
)
