/*
 * Parent view holder for the modifier title row, typed on a String item, with its adapter view
 * type id declared in the companion.
 */
package com.evladex.tabletki.modifier_module.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.modifier_module.databinding.ItemParentModifierTitleBinding

class ModifierTitleParentViewHolder(val binding: ItemParentModifierTitleBinding) :
    BaseParentViewHolder<String>(binding) {

    fun bindItem(item: String) {

    }

    companion object {
        const val viewType = 0
    }
}
