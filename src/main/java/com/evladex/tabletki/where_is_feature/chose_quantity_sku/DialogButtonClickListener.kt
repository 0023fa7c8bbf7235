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
        // buttonType 0 closes the dialog, 1 searches other pharmacies or continues depending on
        // isFromCard, and any other value opens the cart.
        when (buttonType) {
            0 -> {
                fragment.dismiss()
            }
            1 -> {
                //Search in pharmacies
                if (fragment.navArgs.value.isFromCard) {
                    fragment.context?.logEvent2(
                        eventName = "Search_Other_Click",
                        contentScreen = "ChoseQuantitySkuDialogFragment"
                    )
                    // The dialog is dismissed before the search screen is shown;
                    // dismissAllowingStateLoss does not throw if the fragment state was already
                    // saved.
                    fragment.dismissAllowingStateLoss()
                    ActivityJob.showDialogScreen(
                        type = ActivityJob.DialogScreenViewType.SearchInPharmacy,
                        data = Bundle().apply {
                            putString("branchId", fragment.choseQuantityModel2.branchId)
                            putString(
                                "branchIdSearch",
                                fragment.viewModel.selectedBasket?.pharmacySearchId.toString()
                            )
                            putBoolean("withDelivery", fragment.choseQuantityModel2.withDelivery)
                        }
                    )
                } else {
                    fragment.context?.logEvent2(
                        eventName = "Continue_Click",
                        contentScreen = "ChoseQuantitySkuDialogFragment"
                    )
                    fragment.dismissAllowingStateLoss()
                }
            }
            // Go to cart button
            else -> {
                fragment.context?.logEvent2(
                    eventName = "Open_Cart",
                    contentScreen = "ChoseQuantitySkuDialogFragment"
                )
                ActivityJob.openScreen(key = "key_basket")
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}
