/*
 * Accept handler for the clear-history dialog. It logs the event, asks the view model to clear
 * viewed history, empties the first list's adapter and then dismisses the dialog.
 */
package com.evladex.tabletki.catalog_feature.base_data

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.marketing_data_module.CatalogAdapter

class ClearViewedHistoryCallback(
    private val fragment: BaseDataFragment
) : OnClickDialogCallback {

    override fun clickAccept(dialog: DialogFragment) {
        fragment.activity?.logEvent2(
            "MyViewed_Deleted",
            this::class.java.simpleName
        )

        fragment.viewModel.clearViewedHistory()

        // Only a CatalogAdapter is cleared here; a null or any other adapter is left untouched.
        fragment.binding.firstList.adapter.let { adapter ->
            if (adapter is CatalogAdapter) {
                adapter.items.clear()
                adapter.notifyDataSetChanged()
            }
        }

        dialog.dismissAllowingStateLoss()
    }

}
