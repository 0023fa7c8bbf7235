/*
 * Accept handler for the delete-list confirmation dialog. It logs the event, unmarks every SKU now
 * in the list as a favorite through the shared view model, then asks the list's view model to
 * delete the list and closes the dialog.
 */
package com.evladex.tabletki.catalog_feature.custom_list

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class DeleteListCallback(private val fragment: CustomListFragment) : OnClickDialogCallback {

    override fun clickAccept(dialog: DialogFragment) {
        fragment.context.logEvent2("Product_List_Deleted", this@DeleteListCallback.javaClass.simpleName)

        // Only ItemSkuDomain entries with a non-null id are unmarked; a null items value skips the
        // loop entirely.
        fragment.viewModel.items.value?.filterIsInstance<ItemSkuDomain>()?.forEach { item ->
            item.id?.let {

                fragment.sharedViewModel.updateSku(
                        UpdateSkuModel(
                                intCode = it,
                                tag = UpdateSkuTag.FAVORITE,
                                value = false
                        ),
                        false
                )
            }
        }

        fragment.viewModel.deleteCustomList()

        // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
        dialog.dismissAllowingStateLoss()
    }
}
