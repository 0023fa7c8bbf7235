/*
 * Stores the expiry string and hour threshold, and execute passes them to the dialog's expiry
 * timer setup.
 */
package com.evladex.tabletki.profile_feature.reservation

class ExpireDateTimerRunner(
    private val dialog: ReservationDetailsDialog,
    private val expiredDateTime: String,
    private val showOrderExpireViewWhenHoursLessThan: Int
) {

    fun execute() = dialog.setUpExpireDateTimer(expiredDateTime, showOrderExpireViewWhenHoursLessThan)
}
