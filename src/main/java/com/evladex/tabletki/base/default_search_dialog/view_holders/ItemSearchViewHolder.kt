/*
 * Fills one search-result row whose data may be a CityModel, a MyLocationDomain or anything else.
 * For each of the first two types, the saved language picks the Ukrainian or the Russian name. A
 * row click passes the raw item to onItemClick. An icon click calls onTextClick only for location
 * items, with the shown text.
 */
package com.evladex.tabletki.base.default_search_dialog.view_holders

import com.evladex.tabletki.base.databinding.ItemSearchAddressBinding
import com.evladex.tabletki.base.default_search_dialog.SearchAdapter
import com.evladex.tabletki.base.default_search_dialog.models.CityModel
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.MyLocationDomain

class ItemSearchViewHolder(private val binding: ItemSearchAddressBinding) :
    BaseViewHolder<Any, SearchAdapter.OnItemClickListener>(binding) {

    override fun bind(data: Any, listeners: SearchAdapter.OnItemClickListener) {
        // Only the exact value "uk" selects the Uk name; any other saved language selects Ru.
        // Unknown data types get empty text.
        binding.addressText.text = when (data) {
            is CityModel -> {
                if (binding.root.context.getSavedLanguage() == "uk") {
                    data.city.nameUk
                } else {
                    data.city.nameRu
                }
            }
            is MyLocationDomain -> {
                if (binding.root.context.getSavedLanguage() == "uk") {
                    data.addressNameUk
                } else {
                    data.addressNameRu
                }
            }
            else -> ""
        }

        binding.iconView.setVisibleIf(data is MyLocationDomain)

        binding.iconView.setSafeOnClickListener {
            if (data is MyLocationDomain) {
                // A trailing space is appended, so "Kyiv" is sent as "Kyiv ".
                listeners.onTextClick(binding.addressText.text.toString() + " ")
            }
        }

        binding.root.setOnClickListener {
            listeners.onItemClick(data)
        }
    }

    companion object {
        const val viewType = 0
    }
}
