/*
 * Flattens FAQ domains into one ItemGroup list: a titled domain adds a header group with no
 * children, followed by one single-child group for each of its items.
 */
package com.evladex.tabletki.card_product_feature.base

import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.core.domain.FaqDomain

fun List<FaqDomain>.toItemGroupModel(): ArrayList<ItemGroup> {
    val data = arrayListOf<ItemGroup>()
    map { domain ->
        domain.title?.let { groupName ->
            data.add(ItemGroup(groupName, emptyList()))
        }
        (domain.items as? ArrayList<FaqDomain>)?.sortWith(compareBy { it.priority })
        // Items are sorted by priority in place only when the list is an ArrayList, so other list
        // types keep their order.
        domain.items?.map { nextFaqDomain ->
            data.add(
                ItemGroup(
                    parent = nextFaqDomain,
                    childList = listOf(nextFaqDomain)
                )
            )
        }
    }
    return data
}
