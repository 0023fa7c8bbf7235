/*
 * Fills one list row from a SearchDefectivesDomain through data binding and passes row taps to the
 * adapter's listener with that item's intCode, goodsName and producer.
 */
package com.evladex.tabletki.home_feature.defectives.recycler_view.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.SearchDefectivesDomain
import com.evladex.tabletki.home_feature.databinding.ItemDefectivesBinding
import com.evladex.tabletki.home_feature.defectives.recycler_view.DefectivesAdapter

class DefectivesViewHolder(private val binding: ItemDefectivesBinding) :
    BaseViewHolder<SearchDefectivesDomain, DefectivesAdapter.OnItemClickListener>(binding) {

    override fun bind(
        searchDomain: SearchDefectivesDomain,
        listeners: DefectivesAdapter.OnItemClickListener
    ) {
        binding.searchDomain = searchDomain
        // The click lambda captures the item from this bind call, and each rebind of a recycled
        // row installs a new one.
        binding.root.setSafeOnClickListener {
            listeners.onItemClick(
                searchDomain.intCode,
                searchDomain.goodsName,
                searchDomain.producer
            )
        }
        // Applies the new binding values now instead of on the next frame, so a recycled row never
        // shows the old item's data.
        binding.executePendingBindings()
    }

}
