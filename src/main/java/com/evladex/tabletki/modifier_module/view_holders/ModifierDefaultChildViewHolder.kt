/*
 * Binds a text modifier option by showing its value and forwarding taps, with the bound item, to
 * the adapter's listener.
 */
package com.evladex.tabletki.modifier_module.view_holders

import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.ModifierDomain
import com.evladex.tabletki.modifier_module.ModifierExpAdapter
import com.evladex.tabletki.modifier_module.databinding.ItemChildModifierDefaultBinding

class ModifierDefaultChildViewHolder(
    val binding: ItemChildModifierDefaultBinding,
    val clickListener: ModifierExpAdapter.OnItemClickListener
) : BaseChildViewHolder<ModifierDomain.ModifierItem>(binding.root) {

    fun bindItem(item: ModifierDomain.ModifierItem) {
        binding.text.apply {
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // currently shows, not an earlier one.
            setSafeOnClickListener {
                clickListener.onModifierItemClick(item)
            }
            text = item.value
            // Selection and stock become the view's selected and activated states, two independent
            // flags that state-based styling can react to separately.
            isSelected = item.selected
            isActivated = item.inStock
        }
    }

}
