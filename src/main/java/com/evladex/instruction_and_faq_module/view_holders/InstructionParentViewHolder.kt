/*
 * Holds the binding and listener for an instruction section header, plus an optional
 * initiallyExpanded flag that defaults to false and is passed through from the adapter's
 * constructor.
 */
package com.evladex.instruction_and_faq_module.view_holders

import com.evladex.tabletki.base.recycler_view.ChildrenChangeListeners
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.core.domain.CardSectionDomain
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionSectionBinding

class InstructionParentViewHolder(val binding: ItemInstructionSectionBinding,
    val listener: ChildrenChangeListeners,
    val initiallyExpanded: Boolean? = false
) :
    BaseParentViewHolder<CardSectionDomain>(binding)
