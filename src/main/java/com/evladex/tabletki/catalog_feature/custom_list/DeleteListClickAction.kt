/*
 * Popup-menu action that asks for confirmation before deleting the custom list. It shows a
 * PopUpDefaultFragment whose accept callback is DeleteListCallback, so deletion runs only on
 * accept, and then it dismisses the popup window.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.view.View
import android.widget.PopupWindow
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment

class DeleteListClickAction(
        private val fragment: CustomListFragment,
        private val window: PopupWindow
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.showDialogFragment(
                dialogFragment = PopUpDefaultFragment(
                        title = fragment.resources.getString(R.string.deleteListPopUpTitle),
                        message = fragment.resources.getString(
                            R.string.clearHistoryPopUpInfoText
                        ),
                        acceptText = fragment.resources.getString(
                            R.string.clearHistoryPopUpAccept
                        ),
                        callback = DeleteListCallback(fragment),
                ),
                tag = PopUpDefaultFragment::class.java.name,
        )
        // The popup is closed at once, whatever the user later picks in the dialog.
        window.dismiss()
    }
}
