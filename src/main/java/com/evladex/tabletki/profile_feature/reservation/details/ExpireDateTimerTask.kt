/*
 * Runs on a java.util.Timer and hands each tick to the details dialog, which restarts the
 * expire-date countdown coroutine with the stored text and seconds left.
 */
package com.evladex.tabletki.profile_feature.reservation.details

import androidx.lifecycle.lifecycleScope
import java.util.TimerTask
import kotlinx.coroutines.launch

class ExpireDateTimerTask(val dialog: ReservationDetailsDialog,
                          val expireDateText: String,
                          val secondsLeft: Int): TimerTask() {
    override fun run() {
        // Timer ticks run on a background thread. Launching in lifecycleScope runs the work on the
        // main dispatcher and cancels it once the dialog's lifecycle is destroyed.
        dialog.lifecycleScope.launch {
            setUpExpireDateTimerCoroutine(dialog, expireDateText, secondsLeft)
        }
    }
}
