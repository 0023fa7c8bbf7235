/*
 * Binds the header row of an instruction or description section: the icon's selected state mirrors
 * expansion, and a tap reports the flipped state to the listener and may log an analytics event.
 */
package com.evladex.tabletki.card_product_feature.recycler_view_adapters.view_holders

import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionSectionBinding
import com.evladex.tabletki.core.domain.CardSectionDomain

class InstructionParentViewHolder(
    val binding: ItemInstructionSectionBinding,
    val listener: ChildrenChangeListeners,
    private val isDescription: Boolean?
) : BaseParentViewHolder<CardSectionDomain>(binding) {

    fun bind(item: CardSectionDomain) {
        binding.icon.isSelected = isExpanded
        binding.titleView.setText(item.title)
        binding.container.setOnClickListener {
            listener.onParentExpansionChanged(parentAdapterPosition, !isExpanded)

                // With a null isDescription no event is sent; true logs "Description_Part_Click"
                // and false logs "Instruction_Part_Click", in both cases after the expansion
                // callback has run.
                isDescription?.let {
                    binding.root.context.firebaseAnalyticsLogEvent(
                        if (isDescription) "Description_Part_Click" else "Instruction_Part_Click"
                   )
                }
        }

        binding.executePendingBindings()
    }
}
