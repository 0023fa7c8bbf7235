/*
 * Shows the reservation popup menu near the top right of the screen, after logging an analytics
 * click.
 */
package com.evladex.tabletki.profile_feature.reservation

import android.view.Gravity
import android.view.View
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentReservationDetailsBinding

class ToolbarMenuClickListener(
    private val dialog: ReservationDetailsDialog,
    private val binding: DialogFragmentReservationDetailsBinding
) : (View) -> Unit {

    override fun invoke(view: View) {
        dialog.context.firebaseAnalyticsLogEvent(eventName = "Reserve_Menu_Click")
        // The click is logged even offline, but the menu only opens when online.
        if (dialog.baseSharedViewModel.isOffline.get()) return

        // x is the root's right edge minus twenty_five and y is clReserve's top plus twenty_five;
        // any exception thrown while showing is dropped.
        runCatching {
            dialog.popUpCustomList.showAtLocation(
                binding.root,
                Gravity.TOP,
                binding.root.right - dialog.resources.getDimensionPixelOffset(R.dimen.twenty_five),
                binding.clReserve.top + dialog.resources.getDimensionPixelOffset(R.dimen.twenty_five)
            )
        }
    }
}
