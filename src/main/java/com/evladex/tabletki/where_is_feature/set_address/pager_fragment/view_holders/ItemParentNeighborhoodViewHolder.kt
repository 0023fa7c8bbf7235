/*
 * Declares the parent view holder for neighborhood groups, typed on ItemGroup and wrapping the
 * default filter card binding. It stores the binding and a nullable click listener and defines no
 * bind method.
 */
package com.evladex.tabletki.where_is_feature.set_address.pager_fragment.view_holders

import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBinding
import com.evladex.tabletki.where_is_feature.set_address.pager_fragment.PagerFragmentExpAdapter

internal class ItemParentNeighborhoodViewHolder(
    val binding: ItemFilterDefaultCardWhereBinding,
    val listener: PagerFragmentExpAdapter.OnItemClickListener?
) : BaseParentViewHolder<ItemGroup>(binding) {

    companion object {
        const val viewType = 0
    }
}
