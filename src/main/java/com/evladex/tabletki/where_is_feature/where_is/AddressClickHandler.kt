package com.evladex.tabletki.where_is_feature.where_is

import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.core.domain.FilterDefaultDomain
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.core.toAnyList
import com.evladex.tabletki.where_is_feature.set_address.SetAddressDialogFragmentArgs

// Logs the click and opens the set-address dialog unless it is already shown.
internal class AddressClickHandler(private val fragment: WhereIsFragment) : (Any?) -> Unit {
    override fun invoke(model: Any?) {
        fragment.context.logEvent2("Address_Click", fragment.javaClass.simpleName)
        // Only the chosen filter entries are passed on, not the default ones or nested lists
        val filters = ArrayList<Any>()
        if (!fragment.whereIsViewModel.selectedFilters.value.isNullOrEmpty()) {
            fragment.whereIsViewModel.selectedFilters.value?.forEach { item ->
                if (item !is FilterDefaultDomain && item !is GetFilterItemDomain && item !is ArrayList<*>) {
                    filters.add(item)
                }
            }
        }
        val myLocation = fragment.whereIsViewModel.myLocation.get()
        // Nothing opens without a known location, and the label check keeps a repeated click from
        // pushing the dialog a second time while it is shown.
        if (myLocation != null && fragment.findNavController().currentDestination?.label != "SetAddressDialogFragment") {
            // The current map location and the list's find-shops request go with the city and
            // filters as dialog arguments.
            val args = SetAddressDialogFragmentArgs(SetAddressDialogFragmentArgs.Builder(
                myLocation.toCityDomain(),
                fragment.mapManager.myLocation,
                filters.toAnyList(),
                fragment.whereIsViewModel.searchParams()
            ).arguments)
            // Navigation action to the set-address dialog
            navigateToDestination(fragment, fragment.navId, 2131363060, args.toBundle())
        }
    }
}
