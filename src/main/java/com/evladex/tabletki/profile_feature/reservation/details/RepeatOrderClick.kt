/*
 * Repeats a past order by navigating from the details dialog to the repeat-order dialog. The
 * navigation carries the order's reserve lines, pharmacy id, delivery flag, branch name and branch
 * address.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.BasketDomain

class RepeatOrderClick(val button: MaterialButton,
                       val domain: BasketDomain,
                       val dialog: ReservationDetailsDialog): (View) -> Unit {
    override fun invoke(view: View) {
        // Navigation happens only while the current destination's label equals the dialog's class
        // name. A second tap after navigation has started, or a tap from any other destination, is
        // therefore ignored.
        if (dialog.findNavController().currentDestination?.label == dialog::class.java.simpleName) {
            button.context.logEvent2("Reserve_Repeat_Click", dialog::class.java.simpleName)
            // The lines are converted to an array for the navigation argument.
            val reserveLines = domain.reserveLines.toTypedArray()
            // A missing pharmacy id, branch, branch name or branch address is sent as an empty
            // string.
            val pharmacyId = domain.pharmacyId ?: ""
            val withDelivery = domain.withDelivery
            val branchName = domain.branch?.name ?: ""
            val branchAddress = domain.branch?.address ?: ""
            val action = ReservationDetailsDialogDirections.actionReservationDetailsDialogToRepeatOrderDialog(
                reserveLines,
                pharmacyId,
                withDelivery,
                branchName,
                branchAddress
            )
            dialog.findNavController().navigate(action)
        }
    }
}
