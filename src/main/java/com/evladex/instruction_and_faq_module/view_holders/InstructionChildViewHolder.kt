/*
 * Holds the binding for one instruction HTML row.
 */
package com.evladex.instruction_and_faq_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.instruction_and_faq_module.databinding.ItemInstructionBinding

class InstructionChildViewHolder(val binding: ItemInstructionBinding) : BaseChildViewHolder<String>(binding.root){

    /**
     * A fixed dark color that the adapter compares with the resolved text color to decide whether
     * black markup stays black.
     */
    val textColor = "#111111"
}
