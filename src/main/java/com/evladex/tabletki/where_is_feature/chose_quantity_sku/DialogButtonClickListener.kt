/*
 * Handles clicks on the quantity dialog's buttons, choosing the action by the buttonType fixed at
 * construction. Type 0 simply closes the dialog. Type 1 opens the pharmacy search screen when the
 * dialog came from a card, or otherwise just closes. Any other value opens the cart.
 */
package com.evladex.tabletki.where_is_feature.chose_quantity_sku

import android.os.Bundle
import android.view.View
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2

class DialogButtonClickListener(
    private val fragment: ChoseQuantitySkuDialogFragment,
    private val buttonType: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (buttonType) {
            0 -> {
                // Plain dismiss with no analytics event, unlike the other branches.
                fragment.dismiss()
            }
            1 -> {
                //Search in pharmacies
                if (fragment.navArgs.isFromCard) {
                    fragment.context?.logEvent2(
                        event = "Search_Other_Click",
                        screenViewType = "ChoseQuantitySkuDialogFragment"
                    )
                    // dismissAllowingStateLoss avoids a crash if the fragment's state is already
                    // saved.
                    fragment.dismissAllowingStateLoss()
                    // branchIdSearch is null until the view model's postCart has found a matching
                    // basket.
                    ActivityJob.showDialogScreen(
                        screenViewType = ActivityJob.DialogScreenViewType.SearchInPharmacy,
                        value = Bundle().apply {
                            putString("branchId", fragment.getChoseQuantityModel().branchId)
                            putString(
                                "branchIdSearch",
                                fragment.viewModel.selectedBasket?.pharmacySearchId?.toString()
                            )
                            putBoolean("withDelivery", fragment.getChoseQuantityModel().isDelivery)
                        }
                    )
                } else {
                    fragment.context?.logEvent2(
                        event = "Continue_Click",
                        screenViewType = "ChoseQuantitySkuDialogFragment"
                    )
                    fragment.dismissAllowingStateLoss()
                }
            }
            // Go to cart button
            else -> {
                fragment.context?.logEvent2(
                    event = "Open_Cart",
                    screenViewType = "ChoseQuantitySkuDialogFragment"
                )
                // The event is sent before dismissal, while the fragment is still attached.
                ActivityJob.sendEvent("key_basket")
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
