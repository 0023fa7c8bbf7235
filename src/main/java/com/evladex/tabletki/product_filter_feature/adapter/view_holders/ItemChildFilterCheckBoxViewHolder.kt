package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterCheckboxBinding

/**
 * Checkbox child row. Its binding is internal, so any code in this module can bind a
 * GetFilterItemDomain into it.
 */
class ItemChildFilterCheckBoxViewHolder(
    internal val binding: ItemFilterCheckboxBinding,
    val listener: FilterChildrenChangeListeners,
) :
    BaseChildViewHolder<GetFilterItemDomain>(binding.root) {

    /**
     * Shows the value with its count; a tap flips its selection and reports it to the adapter.
     */
    fun bindItem(item: GetFilterItemDomain) {
        binding.setItem(item)
        // app.clicks.SwitchClickListener kind 14's body, held here until app/clicks comes in with main/.
        // A null selected throws; the flag flips before the listener is told.
        binding.checkBox.setOnClickListener {
            item.selected = !item.selected!!
            listener.onFilterChecked(item)
        }
        binding.executePendingBindings()
    }

    companion object
}
