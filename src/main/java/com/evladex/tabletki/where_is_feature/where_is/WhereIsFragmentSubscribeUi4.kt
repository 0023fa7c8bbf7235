/*
 * Opens the city list from this screen. Unless SetAddressDialogFragment is the current
 * destination, it logs a town click and navigates to citiesFragment with the current location,
 * converted to a city, as the "city" argument.
 */
package com.evladex.tabletki.where_is_feature.where_is

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.core.domain.toCityDomain
import com.evladex.tabletki.where_is_feature.R

internal class WhereIsFragmentSubscribeUi4(
    private val fragment: WhereIsFragment
) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (fragment.findNavController().currentDestination?.label != "SetAddressDialogFragment") {
            fragment.context.logEvent2("Town_Click", fragment::class.java.simpleName)
            // With no location or no convertible city, the click is still logged but navigation
            // does not happen.
            fragment.whereIsViewModel.myLocation.get()?.toCityDomain()?.let {
                navigateToDestination(fragment, fragment.navId, R.id.citiesFragment, Bundle().apply { putParcelable("city", it) })
            }
        }
    }
}
