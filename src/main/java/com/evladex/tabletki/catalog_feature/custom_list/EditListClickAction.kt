/*
 * Popup-menu action that opens the create-custom-list dialog screen with this list's id and
 * current title for editing. It logs the click and then closes the popup.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2

class EditListClickAction(
        private val fragment: CustomListFragment,
        private val window: PopupWindow
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.context.logEvent2("Product_List_Edited", window.javaClass.simpleName)
        ActivityJob.showDialogScreen(
                ActivityJob.DialogScreenViewType.CreateCustomList,
                Bundle().apply {
                    // The id is the request body's value, so with no request body a null string is
                    // stored under "id".
                    putString(/* key = */"id", fragment.viewModel.requestBody?.value)
                    putString(
                            /* key = */"name",
                            fragment.viewModel.title.get()
                    )
                },
        )
        window.dismiss()
    }
}
