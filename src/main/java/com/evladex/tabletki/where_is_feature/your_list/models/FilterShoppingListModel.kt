/*
 * Immutable holder pairing a nullable section name and key with string values.
 */
package com.evladex.tabletki.where_is_feature.your_list.models

data class FilterShoppingListModel(
    val sectionName: String?,
    val sectionKey: String?,
    val values: List<String>
)
