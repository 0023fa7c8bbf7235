/*
 * Handles a click on a filter switch row by sending the view holder's listener a filter item. The
 * item's id and key both come from the row's parent value, and its name is the localized "all"
 * string. The two constructors take the same three values in a different order, and that order
 * sets the mode. Putting the binding first gives mode 0.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import android.view.View
import com.evladex.tabletki.base.recycler_view.models.ItemGroup
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.R
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterSwitchBinding

class FilterSwitchClickListener : View.OnClickListener {

    val binding: ItemFilterSwitchBinding
    val viewHolder: ItemParentFilterSwitchViewHolder
    val item: ItemGroup

    // 0 toggles the switch before notifying, 1 only notifies
    val mode: Int

    /**
     * Putting the binding last gives mode 1, so a click only notifies the listener and this class
     * leaves the switch's checked state unchanged.
     */
    constructor(
        viewHolder: ItemParentFilterSwitchViewHolder,
        item: ItemGroup,
        binding: ItemFilterSwitchBinding,
    ) {
        this.viewHolder = viewHolder
        this.item = item
        this.mode = 1
        this.binding = binding
    }

    constructor(binding: ItemFilterSwitchBinding, viewHolder: ItemParentFilterSwitchViewHolder, item: ItemGroup) {
        this.viewHolder = viewHolder
        this.item = item
        this.mode = 0
        this.binding = binding
    }

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                with(binding) {
                    // The switch is flipped before the listener is called, so the listener sees
                    // the new checked state.
                    filterSwitch.isChecked = !filterSwitch.isChecked
                }
            }
        }
        // Both id and key cast item.parent to String, so the parent must be a String when the
        // click happens or the cast throws.
        viewHolder.listener.onFilterChecked(
                GetFilterItemDomain(
                        id = item.parent as String,
                        name = binding.root.resources.getString(R.string.all),
                        key = item.parent as String
                )
        )
    }
}
