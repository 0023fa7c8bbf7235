/*
 * Reacts to an alarm broadcast by starting the AlarmRing service to sound and vibrate, then
 * opening AlarmActivity in a new task with the same alarmsTime extra. If starting the service
 * fails, the error is logged and the activity still opens.
 */
package com.evladex.tabletki.alarm_feature.servises

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evladex.tabletki.alarm_feature.alarm_activity.AlarmActivity

import timber.log.Timber

class AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // This is null when the intent is null and 0 when the extra is missing, and it is passed
        // on to the activity unchanged.
        val alarmsTime = intent?.getLongExtra("alarmsTime", 0)
        Timber.tag(ALARM_TAG).d("AlarmReceiver: onReceive, current time $alarmsTime")
        try {
            val alarmServiceIntent = Intent(context, AlarmRing::class.java)
            context?.startService(alarmServiceIntent)
        } catch (e: Exception) {
            Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
        }
        val alarmActivityIntent = Intent(context, AlarmActivity::class.java)
        // A receiver's context is not an activity, so starting an activity from here needs the
        // new-task flag.
        alarmActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        alarmActivityIntent.putExtra("alarmsTime", alarmsTime)
        context?.startActivity(alarmActivityIntent)
    }

    companion object {
        const val ALARM_TAG = "ALARM_TAG"
    }
}
