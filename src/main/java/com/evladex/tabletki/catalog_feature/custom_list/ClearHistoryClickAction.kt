/*
 * Popup-menu action that shows a confirmation dialog for clearing the viewed history, then closes
 * the popup window it was opened from. The dialog's accept button is handed to
 * ClearViewedHistoryCallback, built with this fragment.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.view.View
import android.widget.PopupWindow
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment

class ClearHistoryClickAction(private val fragment: CustomListFragment, private val window: PopupWindow) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showDialogFragment(
                dialogFragment = PopUpDefaultFragment(
                        title = fragment.resources.getString(R.string.clearHistoryPopUpTitle),
                        message = fragment.resources.getString(
                            R.string.clearHistoryPopUpInfoText
                        ),
                        acceptText = fragment.resources.getString(
                            R.string.clearHistoryPopUpAccept
                        ),
                        callback = ClearViewedHistoryCallback(fragment),
                ),
                tag = PopUpDefaultFragment::class.java.name
        )
        // The popup is closed right after the dialog is shown, so it does not stay open behind the
        // dialog.
        window.dismiss()
    }
}
