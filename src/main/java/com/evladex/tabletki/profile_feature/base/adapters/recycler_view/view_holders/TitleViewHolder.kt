package com.evladex.tabletki.profile_feature.base.adapters.recycler_view.view_holders

import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.databinding.ItemTitleMonthBinding

class TitleViewHolder(val binding: ItemTitleMonthBinding) :
    BaseViewHolder<String, ProfileAdapter.OnItemClickListener>(binding) {

    fun bind(item: String, listeners: ProfileAdapter.OnItemClickListener) {
        // Pending bindings run now, so the month title is applied in this bind pass.
        binding.monthTitle.text = item
        binding.executePendingBindings()
    }
}
