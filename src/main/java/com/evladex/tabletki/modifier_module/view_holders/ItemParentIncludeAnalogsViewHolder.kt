/*
 * Parent row holder for the include-analogs option, which wires both the row and its switch to the
 * adapter's listener through AnalogsSwitchClickListener.
 */
package com.evladex.tabletki.modifier_module.view_holders

import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.base.recycler_view.view_holders.BaseParentViewHolder
import com.evladex.tabletki.modifier_module.ModifierExpAdapter
import com.evladex.tabletki.modifier_module.databinding.ItemParentIncludeAnalogsBinding

class ItemParentIncludeAnalogsViewHolder(
    val binding: ItemParentIncludeAnalogsBinding,
    val clickListener: ModifierExpAdapter.OnItemClickListener
) : BaseParentViewHolder<ItemGroup>(binding) {

    fun bindItem(item: ItemGroup) {
        // Tapping the row toggles the switch; tapping the switch itself only reports its new state
        binding.root.setOnClickListener(AnalogsSwitchClickListener(binding, this))
        // Argument order alone selects the kind: with the view holder first, the listener only
        // reports and does not toggle again.
        binding.analogSwitch.setOnClickListener(AnalogsSwitchClickListener(this, binding))
    }

    companion object {
        const val viewType = 0
    }
}
