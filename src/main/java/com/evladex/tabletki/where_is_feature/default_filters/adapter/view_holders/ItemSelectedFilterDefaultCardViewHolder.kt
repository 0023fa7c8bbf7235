/*
 * Holds the binding for a selected filter card row. Its item type is Any, so this holder sets no
 * item type, and its companion exposes a DEFAULT_INDEX of 0.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters

class ItemSelectedFilterDefaultCardViewHolder(
    val binding: ItemFilterSelectedCardBinding,
):BaseViewHolder<Any,OnItemClickListenerFilters>(binding){
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
