/*
 * Applies a new filter selection to the map dialog by storing it in the map view model. In
 * delivery mode it also adds the delivery filter from the navigation arguments and reloads
 * delivery locations. It then updates the hint and price indicators from the shared filter items.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.core.domain.AddressDomain
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.SectionDomain
import com.evladex.tabletki.core.domain.StationDomain
import com.evladex.tabletki.core.enums.isDelivery

class FilterListHandler(private val fragment: MapWhereIsDialogFragment) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        // The cast keeps the same list object, so the delivery filter added below also lands in
        // the list the caller passed in.
        fragment.mapViewModel.selectedFilters = it as ArrayList<Any>
        if (fragment.whereIsKey.isDelivery) {
            fragment.navArgs.deliveryFilter?.let {
                fragment.mapViewModel.selectedFilters.add(it)
            }
            fragment.mapViewModel.getDeliveryLocations()
        }

        val descriptionList = fragment.sharedViewModel.filterItems.value
        val names = arrayListOf<String>()
        val additionalFilter = arrayListOf<Any>()
        val priceDomain = arrayListOf<Any>()

        // Section, address and station items each add one name; address names follow the saved
        // language, with "uk" giving nameUk and anything else nameRu.
        descriptionList?.forEach {
            if (it is SectionDomain) names.add(it.nameRu.toString())
            else if (it is AddressDomain) names.add(if (fragment.activity?.getSavedLanguage() == "uk")
                it.nameUk.toString() else it.nameRu.toString())
            else if (it is StationDomain) names.add(it.nameRu.toString())
            else if (it is FilterDefaultDomain) {
                when (it.key) {
                    "radius" -> additionalFilter.add(it)
                }
            } else if (it is GetFilterItemDomain) {
                priceDomain.add(it)
            }
        }
        // For example, one section plus one station set the index to 2 and mark the hint selected,
        // while no GetFilterItemDomain items leave the price text unselected.
        fragment.mapViewModel.selectedIndex.set(names.size)
        fragment.binding.hintText.isSelected = names.isNotEmpty()
        fragment.binding.priceText.isSelected = priceDomain.isNotEmpty()
    }

}
