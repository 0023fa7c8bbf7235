/*
 * Accept handler for deleting a custom product list. It unsets the favourite flag on each product
 * in the list, then asks the view model to delete the list and dismisses the dialog.
 */
package com.evladex.tabletki.catalog_feature.base_data

import androidx.fragment.app.DialogFragment
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.ItemSkuDomain
import com.evladex.tabletki.core.domain.UpdateSkuModel
import com.evladex.tabletki.core.domain.UpdateSkuTag
import com.evladex.tabletki.core.repositories.OnClickDialogCallback

class DeleteProductListCallback(
    private val fragment: BaseDataFragment
) : OnClickDialogCallback {

    override fun clickAccept(dialog: DialogFragment) {
        fragment.context.logEvent2(
            key = "Product_List_Deleted",
            from = this::class.java.simpleName
        )

        // Items are read before deleteCustomList is called. A null list skips every update, and
        // entries that are not ItemSkuDomain or have a null id are skipped.
        fragment.viewModel.state.items.value?.let { list ->
            list.filterIsInstance<ItemSkuDomain>().forEach {
                it.id?.let { id ->
                    val sku = id.toInt()

                    fragment.sharedViewModel.updateSku(
                        UpdateSkuModel(
                            skuId = sku,
                            updateSkuTag = UpdateSkuTag.FAVORITE,
                            value = false
                        ), false
                    )
                }
            }
        }

        fragment.viewModel.deleteCustomList()

        dialog.dismissAllowingStateLoss()
    }

}
