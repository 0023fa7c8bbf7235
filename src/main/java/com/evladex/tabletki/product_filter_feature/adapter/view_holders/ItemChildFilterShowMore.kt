/*
 * Holds the show-more row under a group's values. A tap sends the parent group's adapter position
 * to onShowMoreClicked.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterShowMoreBinding

class ItemChildFilterShowMore(
    private val binding: ItemFilterShowMoreBinding,
    val listener: FilterChildrenChangeListeners,
) :
    BaseChildViewHolder<Int>(binding.root) {

    fun bindClick() {
        binding.root.setSafeOnClickListener {
            // The position is read when the tap happens, not when the row is bound.
            listener.onShowMoreClicked(parentAdapterPosition)
        }
    }
}
