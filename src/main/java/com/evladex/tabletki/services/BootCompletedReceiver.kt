/*
 * Logs every broadcast it receives under the ALARM_TAG tag. When the action is
 * ACTION_BOOT_COMPLETED, it logs a second line and launches a coroutine on Dispatchers.IO in a
 * newly created scope.
 */
package com.evladex.tabletki.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import timber.log.Timber

class BootCompletedReceiver : BroadcastReceiver(), KoinComponent {

    companion object{
        const val INITIAL_VALUE = 0
    }


    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag("ALARM_TAG").d("BootCompletedReceiver: onReceive")
        // If the intent is null, intent?.action is null and the comparison fails, so only the
        // first log line runs.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Timber.tag("ALARM_TAG").d("BootCompletedReceiver: onReceive ACTION_BOOT_COMPLETED")
            CoroutineScope(Dispatchers.IO).launch {

            }
        }
    }
}
