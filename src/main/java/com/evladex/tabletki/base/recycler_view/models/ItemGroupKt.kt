/*
 * Turns modifiers into groups that start expanded. A null name gives an empty title, and null
 * items give an empty child list.
 */
package com.evladex.tabletki.base.recycler_view.models

import com.evladex.tabletki.core.domain.ModifierDomain

fun List<ModifierDomain>.toItemGroups(): ArrayList<ItemGroup> {
    return map { modifier ->
        ItemGroup(
            parent = modifier.name ?: "",
            childList = modifier.items ?: listOf(),
            isExpanded = true,
            initiallyExpandedFlag = true
        )
    } as ArrayList<ItemGroup>
}
