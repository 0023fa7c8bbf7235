/*
 * Holds a checkbox row's ItemCustomListBinding for the adapter. The adapter assigns the binding
 * after construction and fills the row itself in onBindViewHolder.
 */
package com.evladex.tabletki.profile_feature.custom_list.view_holders

import androidx.viewbinding.ViewBinding
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.CustomListDomain
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemCustomListBinding

class CustomListCheckboxViewHolder(binding: ViewBinding) :
    BaseViewHolder<CustomListDomain, CustomListMenuAdapter.OnItemClickListener>(binding) {

    /**
     * Read by the adapter on every bind, so it must be assigned when the holder is created.
     */
    lateinit var binding: ItemCustomListBinding

    companion object {
        val viewType: Int
            get() = 0
    }
}
