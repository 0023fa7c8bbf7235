/*
 * Binds one settlement row: a string-resource prefix followed by the city name, Ukrainian when the
 * saved language is "uk" and Russian for any other value. A tap on the row passes its CityDomain
 * to onCityClick.
 */
package com.evladex.tabletki.where_is_feature.set_city.adapter.view_holders

import com.evladex.tabletki.base.databinding.ItemSearchAddressBinding
import com.evladex.tabletki.base.default_search_dialog.models.CityModel
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.set_city.adapter.CityAdapter

class ItemSearchCityViewHolder(
    val binding: ItemSearchAddressBinding,
) : BaseViewHolder<CityModel, CityAdapter.OnItemClickListener>(binding) {

    override fun bind(item: CityModel, listeners: CityAdapter.OnItemClickListener) {
        with(binding) {
            // Label string shown in front of the city name
            val prefix = root.resources.getString(2132017159)
            addressText.text = prefix + (if (root.context.getSavedLanguage() == "uk") item.city.nameUk else item.city.nameRu)
            root.setOnClickListener { listeners.onCityClick(item.city) }
        }
    }

    companion object {
        /**
         * CityAdapter uses this type for items whose settlement flag is true.
         */
        const val viewType: Int = 1
    }
}
