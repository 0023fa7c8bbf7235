/*
 * Opens the map dialog and logs a map click only when the click did not come from a dialog.
 */
package com.evladex.tabletki.where_is_feature.where_is

import com.evladex.tabletki.base.extensions.logEvent2

internal class OnMapClick(private val fragment: WhereIsFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.showMapDialogFragment(null)
        if (!fragment.fromDialog) {
            fragment.context.logEvent2(
                event = "Map_Click",
                screenViewType = fragment.javaClass.simpleName
            )
        }
        // The flag is cleared after every call, so the next click is logged unless something sets
        // it again.
        fragment.fromDialog = false
    }
}
