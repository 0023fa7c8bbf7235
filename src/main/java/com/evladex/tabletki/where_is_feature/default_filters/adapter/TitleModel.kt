/*
 * Title row data: a string resource id and a show flag defaulting to false.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter

data class TitleModel(
    val titleRes: Int,
    val showTitle: Boolean = false,
)
