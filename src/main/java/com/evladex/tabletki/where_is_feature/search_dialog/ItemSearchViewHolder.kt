/*
 * Binds one search result row, a CityModel or a MyLocationDomain, to the name shown in tvName and
 * sends taps to the adapter's listener. The context language picks which name field is used. A
 * secondary view is shown only for location items, and tapping it sends the shown text back to the
 * search input.
 */
package com.evladex.tabletki.where_is_feature.search_dialog

import com.evladex.tabletki.base.extensions.getLanguage
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.where_is_feature.databinding.ItemSearchAddressBinding
import com.evladex.tabletki.where_is_feature.set_city.adapter.CityModel

class ItemSearchViewHolder(val binding: ItemSearchAddressBinding) :
    BaseViewHolder<Any, SearchAdapter.OnItemClickListener>(binding) {

    override fun bind(item: Any, listeners: SearchAdapter.OnItemClickListener) {
        val searchName = when (item) {
            is CityModel -> {
                // Only the exact code "uk" selects the Uk name; every other language gets the Ru
                // name.
                if (binding.root.context.getLanguage() == "uk") {
                    item.city.nameUk
                } else {
                    item.city.nameRu
                }
            }
            is MyLocationDomain -> {
                if (binding.root.context.getLanguage() == "uk") {
                    item.addressNameUk
                } else {
                    item.addressNameRu
                }
            }
            else -> {
                ""
            }
        }

        // Items of any other type show an empty string, but the row below stays clickable.
        binding.tvName.text = searchName


        binding.view.setShow(item is MyLocationDomain)

        // Copies the location's address into the search field so it can be refined
        binding.view.setSafeOnClickListener {
            if (item is MyLocationDomain) {
                // Reads the shown text, not the item fields, and appends one space, so "Kyiv" is
                // sent as "Kyiv ".
                listeners.setTextToSearchInput(binding.tvName.text.toString() + " ")
            }
        }
        binding.root.setOnClickListener {
            // The raw item is reported whatever its type, so the receiver must check it.
            listeners.onItemClick(item)
        }
    }
}
