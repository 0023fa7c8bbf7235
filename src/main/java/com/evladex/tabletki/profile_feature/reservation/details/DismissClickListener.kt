/*
 * Dismisses the object passed as target when a view is clicked, with kind choosing the cast.
 * Dialogs close through dismissAllowingStateLoss, so a click after the fragment state is saved
 * does not throw.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import com.evladex.tabletki.profile_feature.reservation.CancelReservationDialog
import android.view.View
import android.widget.PopupWindow

class DismissClickListener(
    val target: Any, private val kind: Int
): View.OnClickListener {

    override fun onClick(view: View?) {
        // kind 0 and 1 close a CancelReservationDialog, otherwise a PopupWindow
        when (kind) {
            0 -> {
                val dialog = target as CancelReservationDialog
                dialog.dismissAllowingStateLoss()
            }

            1 -> {
                val dialog = target as CancelReservationDialog
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                // A target whose type does not match kind fails with a ClassCastException.
                val popupWindow = target as PopupWindow
                popupWindow.dismiss()
            }
        }
    }
}
