/*
 * Handles the map dialog's confirm action according to the where-is key. For delivery it hands the
 * selected department back to the previous screen and closes. For a shopping list it adds the
 * selected batch to the basket. Otherwise it opens either the search-in-pharmacy dialog or the
 * full card of the first selected branch.
 */
package com.evladex.tabletki.where_is_feature.dialog_map

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.extensions.logEvent
import com.evladex.tabletki.base.extensions.navigateToDestination
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.core.enums.WhereIsKey
import com.evladex.tabletki.core.enums.isDelivery
import com.evladex.tabletki.core.enums.isShoppingList
import com.evladex.tabletki.where_is_feature.R
import kotlin.jvm.internal.Lambda

internal class BaseMapWhereIsDialogFragmentSubscribeUi3(
    private val fragment: MapWhereIsDialogFragment
) : Lambda<Unit>(1), Function1<Boolean, Unit> {

    override fun invoke(actionButtonShouldBeClicked: Boolean) {
        // The click is logged before any branch, so it is recorded even when a later step returns
        // early.
        fragment.context?.logEvent("Choose_Product_click", fragment.javaClass.simpleName)
        if (fragment.whereIsKey.isDelivery) {
            val city = fragment.viewModel.selectedDeliveryDepartment.value
            if (city != null) {
                // Delivery name and department id go into the previous back-stack entry's saved
                // state under "deliveryDepartment", so they are readable there after the pop. With
                // no selection nothing is written, but the dialog still closes.
                fragment.findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "deliveryDepartment",
                    Pair(city.deliveryName, city.departmentId)
                )
            }
            fragment.popBackStackSafe()
        } else {
            if (fragment.whereIsKey.isShoppingList) {
                // Without a selected batch the click ends here, after logging.
                val batch =
                    fragment.viewModel.selectedBatchCards.value ?: return
                fragment.onBatchAddToBasket(batch, null)
            } else {
                // Only the first card of the selected batch is used; a missing batch or empty card
                // list stops the click.
                val card = fragment.viewModel.selectedBatchCards.value?.cards?.firstOrNull()
                    ?: return
                if (fragment.isSearchInPharmacyMode()) {
                    fragment.context.logEvent("Pharmacy_Search_Click", fragment.javaClass.simpleName)
                    // MY_SHOPS reports the favourite-pharmacies screen; any other key reports the
                    // pharmacies screen.
                    ActivityJob.sendScreenView(
                        ScreenViewDomain(
                            if (fragment.whereIsKey == WhereIsKey.MY_SHOPS) ScreenViewDomain.Type.FavoritePharmacies else ScreenViewDomain.Type.Pharmacies,
                            ScreenViewDomain.Screen.Search
                        )
                    )

                    ActivityJob.showDialog(
                        ActivityJob.DialogScreenViewType.SearchInPharmacy,
                        Bundle().apply {
                            putString("branchId", card.id)
                            putBoolean("withDelivery", fragment.whereIsKey.isDelivery)
                            putSerializable("listingKey", fragment.args.listingKey)
                        }
                    )
                } else {
                    // The full card destination receives the card as a Parcelable, plus flags and
                    // keys copied from the fragment and its arguments.
                    val bundle = Bundle().apply {
                        putParcelable("branch", card)
                        putBoolean("fromCardProduct", fragment.fromCardProduct)
                        putBoolean("isFromDialog", fragment.args.isFromDialog)
                        putBoolean("showPhotoSku", fragment.args.showPhotoSku)
                        putSerializable("whereIsKey", fragment.whereIsKey)
                        putSerializable("listingKey", fragment.args.listingKey)
                    }
                    fragment.navigateToDestination(
                        destinationId = R.id.fromMapDialogFullCardFragment,
                        itemId = R.id.ivShop,
                        bundle = bundle
                    )
                }
            }
        }
    }

}
