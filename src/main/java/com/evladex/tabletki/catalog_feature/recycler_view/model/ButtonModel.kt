/*
 * Holds a button's label plus either a link or a filter target.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.model

import com.evladex.tabletki.core.domain.FilterDomain

data class ButtonModel(
    val title: String?,
    val url: String?,
    val filter: FilterDomain?,
)
