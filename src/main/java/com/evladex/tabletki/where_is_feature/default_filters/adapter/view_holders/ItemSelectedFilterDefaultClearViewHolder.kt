/*
 * Holds the binding for the clear row shown among selected filters. Its item is a String, and the
 * companion exposes a DEFAULT_INDEX of 0.
 */
package com.evladex.tabletki.where_is_feature.default_filters.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.resources.databinding.ItemFilterClearBinding
import com.evladex.tabletki.where_is_feature.default_filters.adapter.OnItemClickListenerFilters

class ItemSelectedFilterDefaultClearViewHolder(
    val binding: ItemFilterClearBinding
) : BaseViewHolder<String, OnItemClickListenerFilters>(binding) {
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
