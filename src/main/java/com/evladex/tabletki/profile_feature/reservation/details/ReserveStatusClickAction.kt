/*
 * Opens the order-code screen when the reservation status is clicked, packing the basket's status
 * title, user code, icon, the given barcode and open-now flag into navigation arguments.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import androidx.navigation.fragment.findNavController
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.R

class ReserveStatusClickAction(
    private val basketDomain: BasketDomain, private val dialog: ReservationDetailsDialog,
    private val barcode: String
) : (View) -> Unit {
    override fun invoke(view: View) {
        dialog.navigateFromCurrentDestination {
            dialog.findNavController().navigate(
                R.id.reservation_details_order_code_nav_graph,
                ReservationDetailsOrderCodeDialogArgs.Builder(
                    basketDomain.statusTitle ?: "",
                    basketDomain.codeForUser ?: "",
                    basketDomain.statusIconId,
                    barcode, basketDomain.isOpenNow
                ).build().toBundle()
            )
        }
    }
}
