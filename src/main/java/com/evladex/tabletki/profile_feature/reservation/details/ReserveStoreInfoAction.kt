/*
 * Logs a pharmacy-info click, then opens the about-shop dialog screen through ActivityJob, passing
 * the basket's pharmacy id, branch and a fixed label in a bundle.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.os.Bundle
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.profile_feature.R

class ReserveStoreInfoAction(
    private val basketDomain: BasketDomain,
    private val dialog: ReservationDetailsDialog
) : () -> Unit {
    override fun invoke() {
        // The context is null once the dialog is detached; the event is then skipped, but the
        // screen still opens.
        dialog.context?.logEvent2("Pharmacy_info_Click", dialog.javaClass.simpleName)
        ActivityJob.showDialogScreen(
            ActivityJob.DialogScreenViewType.AboutShop,
            Bundle().apply {
                putString("branchId", basketDomain.pharmacyId.toString())
                putString("distance", dialog.resources.getString(R.string.reservation_store_info))
                putString("fromKey", "reserve")
                putParcelable("branch", basketDomain.branch)
            }
        )
    }
}
