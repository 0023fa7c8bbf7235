/*
 * Binds a selected filter card. The subtitle shows a localized name chosen by the entry's domain
 * type and the saved language, and a tap sends the same entry back through onItemClick.
 */
package com.evladex.tabletki.where_is_feature.set_address.selected_adapter.view_holders

import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.MyLocationDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.resources.databinding.ItemFilterSelectedCardBinding
import com.evladex.tabletki.where_is_feature.set_address.selected_adapter.SetAddressSelectedFiltersAdapter

class ItemSelectedFilterDefaultViewHolder(val binding: ItemFilterSelectedCardBinding) :
    BaseViewHolder<Any, SetAddressSelectedFiltersAdapter.OnItemClickListener>(binding) {

    companion object {
        val viewType = 0
    }

    override fun bind(item: Any, listeners: SetAddressSelectedFiltersAdapter.OnItemClickListener) {
        // Only the saved language "uk" selects the Ukrainian name, and any other value falls back
        // to the Russian one. For example, a saved "ru" with an AddressDomain shows nameRu.
        // MyLocationDomain uses its city name fields instead, and an unknown type gets an empty
        // subtitle.
        binding.subtitleText.text = when (item) {
            is AddressDomain -> if (binding.root.context.getSavedLanguage() == "uk") item.nameUk else item.nameRu
            is SectionDomain -> if (binding.root.context.getSavedLanguage() == "uk") item.nameUk else item.nameRu
            is StationDomain -> if (binding.root.context.getSavedLanguage() == "uk") item.nameUk else item.nameRu
            is MyLocationDomain -> if (binding.root.context.getSavedLanguage() == "uk") item.cityNameUk else item.cityNameRu
            else -> ""
        }

        // The listener is set again on every bind, so a recycled card reports the entry it now
        // shows and not an earlier one.
        binding.root.setOnClickListener {
            listeners.onItemClick(item)
        }
        binding.executePendingBindings()
    }

}
