/*
 * Click handler for a popup-menu option. It opens a confirmation dialog for deleting viewed
 * history, then closes the popup. The actual clearing is left to ClearViewedHistoryCallback, which
 * is handed to the dialog.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.view.View
import android.widget.PopupWindow
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment

internal class ClearHistoryPopUpClick(
    private val fragment: BaseDataFragment,
    private val window: PopupWindow
) : (View) -> Unit {

    override fun invoke(view: View) {
        val tittle = fragment.resources.getString(R.string.im_sure)
        val message = fragment.resources.getString(R.string.this_action_cannot)
        val leftText = fragment.resources.getString(R.string.cancel)

        // The callback keeps the fragment so its accept action can reach the view model and the
        // first list.
        val callback = ClearViewedHistoryCallback(fragment)

        // The class name serves as the fragment tag.
        fragment.showDialogFragment(PopUpDefaultFragment(
            title = tittle,
            message = message,
            acceptText = fragment.resources.getString(R.string.delete_history),
            dismissText = leftText,
            callback = callback
        ), PopUpDefaultFragment::class.java.name)

        // The popup closes only after the dialog has been requested, so the menu does not stay
        // open behind it.
        window.dismiss()
    }

}
