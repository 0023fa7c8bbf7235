/*
 * Binds the clear chip. The string entry itself is never displayed, and the whole row only
 * forwards taps to onClearClick.
 */
package com.evladex.tabletki.where_is_feature.set_address.selected_adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.resources.databinding.ItemFilterClearBinding
import com.evladex.tabletki.where_is_feature.set_address.selected_adapter.SetAddressSelectedFiltersAdapter

class ItemSelectedFilterClearViewHolder(val binding: ItemFilterClearBinding) :
    BaseViewHolder<String, SetAddressSelectedFiltersAdapter.OnItemClickListener>(binding) {

    companion object {
        val viewType = 0
    }

    override fun bind(item: String, listeners: SetAddressSelectedFiltersAdapter.OnItemClickListener) {
        binding.root.setOnClickListener {
            listeners.onClearClick()
        }

        // Applies pending binding changes right away, so a recycled row does not show stale
        // content for a frame.
        binding.executePendingBindings()
    }

}
