/*
 * Binds one city card. The title shows the Ukrainian name when the saved language is "uk" and the
 * Russian name otherwise. The item's selected flag goes to both the title and the icon, and a tap
 * sends the row's CityDomain to onCityClick.
 */
package com.evladex.tabletki.where_is_feature.set_city.adapter.view_holders

import com.evladex.tabletki.base.default_search_dialog.models.CityModel
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.recycler_view.view_holders.BaseViewHolder
import com.evladex.tabletki.where_is_feature.databinding.ItemFilterDefaultCardWhereBinding
import com.evladex.tabletki.where_is_feature.set_city.adapter.CityAdapter

class ItemCitySelectedViewHolder(
    val binding: ItemFilterDefaultCardWhereBinding,
) : BaseViewHolder<CityModel, CityAdapter.OnItemClickListener>(binding) {

    override fun bind(item: CityModel, listeners: CityAdapter.OnItemClickListener) {
        with(binding) {
            titleText.text = if (root.context.getSavedLanguage() == "uk") item.city.nameUk else item.city.nameRu
            titleText.isSelected = item.selected
            selectedIcon.isSelected = item.selected
            root.setOnClickListener { listeners.onCityClick(item.city) }
            // Applies the binding changes now rather than on the next frame, so a recycled view
            // shows the new state at once.
            executePendingBindings()
        }
    }

    companion object {
        /**
         * CityAdapter uses this type for items whose settlement flag is false.
         */
        const val viewType: Int = 0
    }
}
