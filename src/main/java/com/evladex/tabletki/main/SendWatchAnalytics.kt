/*
 * Sends two wearable events, each at most once: one when a watch is connected, and one when a node
 * declares the "filter_for_tabletki_ua" capability. Each event is passed to openUrl, after which a
 * preference flag is set, so later calls skip that check. Any Throwable ends the function
 * silently, so a failure in the first check also skips the second.
 */
package com.evladex.tabletki.main

import com.google.android.gms.tasks.Tasks
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.Wearable

@Suppress("TooGenericExceptionCaught")
internal fun MainActivity.sendWatchAnalytics() {
    try {
        if (!mainViewModel.preferences.prefs.getBoolean("WATCH_IS_PAIRED_EVENT_SENT", false)) {
            // Tasks.await blocks the calling thread until the connected node list arrives.
            val nodes = Tasks.await(Wearable.getNodeClient(this).connectedNodes)
            if (nodes.size > 0) {
                openUrl("Watch_Is_Paired")
                mainViewModel.preferences.putData(true, "WATCH_IS_PAIRED_EVENT_SENT")
            }
        }
        if (!mainViewModel.preferences.prefs.getBoolean(
                "WATCH_IS_APP_INSTALLED_EVENT_SENT",
                false,
            )
        ) {
            val capabilities = Tasks.await(
                Wearable.getCapabilityClient(this).getCapability(
                    "filter_for_tabletki_ua",
                    CapabilityClient.FILTER_ALL,
                ),
            )
            if (capabilities.nodes.size > 0) {
                openUrl("Watch_Is_App_Installed")
                mainViewModel.preferences.putData(true, "WATCH_IS_APP_INSTALLED_EVENT_SENT")
            }
        }
    } catch (err: Throwable) {

    }
}
