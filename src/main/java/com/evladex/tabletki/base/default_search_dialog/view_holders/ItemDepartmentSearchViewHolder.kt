/*
 * Binds a DeliveryDepartment into one row of the search list. It shows the department name and a
 * schedule text, built from the department's schedule entries or from a placeholder. A row click
 * reports the same department to the listener's onItemClick.
 */
package com.evladex.tabletki.base.default_search_dialog.view_holders

import com.evladex.tabletki.base.R
import com.evladex.tabletki.base.databinding.ItemDepartmentSearchBinding
import com.evladex.tabletki.base.default_search_dialog.SearchAdapter
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.DeliveryDepartment

class ItemDepartmentSearchViewHolder(private val binding: ItemDepartmentSearchBinding) :
    BaseViewHolder<DeliveryDepartment, SearchAdapter.OnItemClickListener>(binding) {

    fun bind(listeners: SearchAdapter.OnItemClickListener, data: DeliveryDepartment) {
        binding.nameText.text = data.name
        // A null or empty schedule falls back to two localized day-range labels with blank "__:__"
        // times.
        binding.scheduleText.text = if (data.schedule.isNullOrEmpty()) {
            "${binding.root.resources.getString(R.string.mon_fri)}: __:__ - __:__\n${
                binding.root.resources.getString(
                    R.string.sat_sun
                )
            }: __:__ - __:__"
        } else {
            var schedule = ""
            data.schedule?.forEach {
                // A newline goes only before entries after the first, so ["A", "B"] yields "A\nB"
                // with no leading or trailing break.
                schedule += "${if (schedule.isNotEmpty()) "\n" else ""}$it"
            }
            schedule
        }
        binding.root.setSafeOnClickListener {
            listeners.onItemClick(data)
        }
    }
}
