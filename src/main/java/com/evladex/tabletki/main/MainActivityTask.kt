/*
 * Runnable whose mode picks one change on MainActivity. 0 closes the notification popup, 1 marks
 * location permission as shown, 2 allows fragment switching again, and any other value clears
 * backPressedOnce.
 */
package com.evladex.tabletki.main

import timber.log.Timber

class MainActivityTask(private val activity: MainActivity, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                try {
                    // A failed dismiss is logged and not rethrown.
                    activity.popUpNotificationWindow.value.dismiss()
                } catch (e: Exception) {
                    Timber.tag("error").e(e, "printStackTrace")
                }
            }
            1 -> {
                activity.locationPermissionShown = true
            }

            2 -> activity.fragmentSwitchAllowed = true

            else -> activity.backPressedOnce = false
        }
    }
}
