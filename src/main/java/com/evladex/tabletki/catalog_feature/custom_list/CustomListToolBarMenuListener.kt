package com.evladex.tabletki.catalog_feature.custom_list

import android.view.View
import timber.log.Timber

/** The header's menu icon: opens the list menu under it. */
internal class CustomListToolBarMenuListener(
    private val fragment: CustomListFragment
) : Function1<View, Unit> {
    override fun invoke(v: View) {
        // Any exception from showing the popup is logged here and not rethrown.
        try {
            fragment.popUpCustomList.showAsDropDown(fragment.binding.layoutHeader.iconView)
        } catch (e: Exception) {
            Timber.tag("error").d(e, "printStackTrace: ")
        }
    }
}
