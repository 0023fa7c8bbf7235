/*
 * Binds one FAQ section header: it shows the title and the expanded state, and on a tap asks the
 * listener to flip that state for this row's parent position.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemFaqSectionBinding
import com.evladex.tabletki.core.domain.FaqDomain

class FaqParentViewHolder(
    val binding: ItemFaqSectionBinding,
    val listener: ChildrenChangeListeners
) : BaseParentViewHolder<FaqDomain>(binding) {

    fun bind(item: FaqDomain) {
        binding.setExpanded(isExpanded)
        binding.titleView.setText(item.title)
        // The tap only reports the wanted state; isExpanded itself is not changed here.
        binding.container.setOnClickListener { listener.onParentExpansionChanged(parentAdapterPosition, !isExpanded) }
        binding.executePendingBindings()
    }
}
