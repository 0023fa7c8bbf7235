/*
 * Click handler for a popup-menu option. It logs an edit event, opens the create-custom-list
 * dialog prefilled with this list's id and name, and closes the popup.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.os.Bundle
import android.view.View
import android.widget.PopupWindow
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2

internal class EditCustomListPopUpClick(
    private val fragment: BaseDataFragment,
    private val window: PopupWindow
) : (View) -> Unit {

    override fun invoke(view: View) {
        fragment.context.logEvent2(
            "Product_List_Edited",
            window::class.java.simpleName
        )

        ActivityJob.launchDialog(
            ActivityJob.DialogScreenViewType.CreateCustomList,
            Bundle().apply {
                // Either value is put as null when the state holds no body or title.
                putString("id", fragment.viewModel.state.baseDataBody?.value)
                putString("name", fragment.viewModel.state.titleObservable.get())
            }
        )

        window.dismiss()
    }

}
