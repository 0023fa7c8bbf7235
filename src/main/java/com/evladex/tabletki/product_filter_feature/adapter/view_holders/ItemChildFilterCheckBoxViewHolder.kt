/*
 * Binds one selectable filter value inside a group. The data binding receives the item. The
 * checkbox click goes to a SwitchClickListener, which is given the item and this holder.
 */
package com.evladex.tabletki.product_filter_feature.adapter.view_holders

import app.clicks.SwitchClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseChildViewHolder
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.product_filter_feature.adapter.base.FilterChildrenChangeListeners
import com.evladex.tabletki.product_filter_feature.databinding.ItemFilterCheckboxBinding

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
        // A new listener replaces the old one on every bind, so a recycled row never acts on an
        // item it showed before.
        binding.checkBox.setOnClickListener(SwitchClickListener(14, item, this))
        // Applies the bound values now instead of on the next frame, so a recycled row does not
        // briefly show old data.
        binding.executePendingBindings()
    }

    companion object
}
