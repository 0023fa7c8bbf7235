/*
 * Holds text children for an empty list; the public constructor fixes the title.
 */
package com.evladex.tabletki.where_is_feature.where_is.adapter.model

data class EmptyListModel private constructor(
    val title: String,
    val child: List<TextModel>
) {
    constructor(child: List<TextModel>) : this("TITLE", child)
}
