/*
 * Sets the pop-up notification's title and shows it anchored to the dialog's root view. It then
 * posts ReservationDetailsRunnable on the root's handler 4000 ms later, tokened by the pop-up.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.Gravity
import android.widget.TextView
import androidx.core.os.HandlerCompat
import com.evladex.tabletki.profile_feature.R

class ShowPopUpAction(
    private val dialog: ReservationDetailsDialog,
    private val title: String,
    private val positionY: Int
) {
    fun showPopUp() {
        try {
            dialog.popUpNotification.contentView.findViewById<TextView>(R.id.tvPopUpTitle).text =
                title
            dialog.popUpNotification.showAtLocation(
                dialog.binding.root,
                Gravity.TOP,
                0,
                if (positionY == 1) {
                    // positionY 1 places the pop-up at the root's bottom edge; any other value
                    // puts it the space_72 offset below the root's y.
                    dialog.binding.root.bottom
                } else {
                    dialog.binding.root.y.toInt() + dialog.resources.getDimensionPixelOffset(R.dimen.space_72)
                }

            )
            // The handler is null while the root view is detached, and then nothing is scheduled.
            dialog.binding.root.handler?.apply {
                // Clears this pop-up's earlier hide, so an earlier timer cannot cut this pop-up
                // short before 4000 ms.
                removeCallbacksAndMessages(dialog.popUpNotification)
                HandlerCompat.postDelayed(this, ReservationDetailsRunnable(dialog, 0), dialog.popUpNotification, 4000)
            }
        } catch (e: Throwable) {
            // failures while showing the pop-up are ignored
        }
    }
}
