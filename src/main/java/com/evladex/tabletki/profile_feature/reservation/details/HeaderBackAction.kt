/*
 * Handles a click on the header back button by popping the back stack up to and including a fixed
 * destination.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import android.view.View
import androidx.navigation.fragment.findNavController

class HeaderBackAction(val dialog: ReservationDetailsDialog):(View) -> Unit {
    override fun invoke(view: View) {
        // Any Throwable from finding the controller or popping is caught and ignored, so the click
        // then has no effect.
        try {
            dialog.findNavController().popBackStack(2131362974, true)
        } catch (e: Throwable) {}
    }
}
