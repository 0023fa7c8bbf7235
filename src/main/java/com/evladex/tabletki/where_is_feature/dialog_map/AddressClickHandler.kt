/*
 * Handles a click on the map dialog's address control by logging an analytics event and then
 * opening the set-address dialog. It takes the shared filter items, drops default filters, price
 * filter items and nested lists, and passes the rest on with the map's city, location and search
 * request. Navigation happens only when the map view model has a city; otherwise the click only
 * logs.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.toAnyList
import com.evladex.tabletki.where_is_feature.R
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragmentArgs

class AddressClickHandler(private val fragment: MapWhereIsDialogFragment): (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.context?.logEvent2("Address_Click", fragment.javaClass.simpleName)
        // The kept items are passed on as extra filters: from a list holding one
        // FilterDefaultDomain, one GetFilterItemDomain and one item of any other non-list type,
        // only that last item survives.
        val filterList = arrayListOf<Any>().apply {
            fragment.sharedViewModel.filterItems.value?.forEach { item ->
                if (item !is FilterDefaultDomain && item !is GetFilterItemDomain && item !is ArrayList<*>) {
                    add(item)
                }
            }
        }
        if (fragment.mapViewModel.city != null) {
            fragment.mapViewModel.city?.let { city ->
                val arguments = SetAddressDialogFragmentArgs.Builder(
                    city,
                    fragment.mapViewModel.myLocation,
                    filterList.toAnyList(),
                    fragment.mapViewModel.searchRequest?.clone()
                ).build()
                navigateToDestination(
                    fragment,
                    2131820559,
                    R.id.setAddressDialogFragment,
                    arguments.toBundle()
                )
            }
        }
    }

}
