/*
 * Bundles content block items with an optional display height.
 */
package com.evladex.tabletki.catalog_feature.recycler_view.model

import com.evladex.tabletki.core.domain.BaseBlocksDomain

data class SmallContentModel(
    val items: List<BaseBlocksDomain.Block.Item>,
    val height: Int?,
)
