/*
 * Click handler for a popup-menu option. It opens a confirmation dialog for deleting the product
 * list, with DeleteProductListCallback as its callback, then closes the popup.
 */
package com.evladex.tabletki.catalog_feature.base_data

import android.view.View
import android.widget.PopupWindow
import com.evladex.tabletki.catalog_feature.R
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment

internal class DeleteProductListPopUpClick(
    private val fragment: BaseDataFragment,
    private val window: PopupWindow
) : (View) -> Unit {

    override fun invoke(view: View) {
        val tittle = fragment.resources.getString(R.string.delete_this_list)
        val message = fragment.resources.getString(R.string.this_action_cannot)
        val leftText = fragment.resources.getString(R.string.cancel)

        // The callback holds the fragment so that, on accept, it can reach both view models and
        // the shown items.
        val callback = DeleteProductListCallback(fragment)

        fragment.showDialogFragment(
            PopUpDefaultFragment(
                tittle = tittle,
                message = message,
                leftButtonText = leftText,
                callback = callback
            ), PopUpDefaultFragment::class.java.name
        )

        window.dismiss()
    }

}
