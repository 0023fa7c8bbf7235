/*
 * Re-registers stored reminders after the device boots. On the boot-completed broadcast it saves
 * the context, reads every alarm time from the reminder repository on an IO coroutine, and gives
 * each one to AlarmManager as an RTC_WAKEUP broadcast to AlarmReceiver. setReminder reads the
 * context that onReceive stored, so it depends on onReceive having run first. goAsync keeps the
 * broadcast pending until the coroutine completes.
 */
package com.evladex.tabletki.servises

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import com.evladex.tabletki.alarm_feature.servises.AlarmReceiver
import com.evladex.tabletki.core.repositories.ReminderRepository
import com.evladex.tabletki.repository.ReminderRepositoryImpl

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

import timber.log.Timber

import kotlin.coroutines.CoroutineContext

class BootCompletedReceiver : BroadcastReceiver(), KoinComponent {
    companion object {
        const val LOG_TAH = "ALARM_TAG"
    }

    private var mContext: Context? = null

    /**
     * Resolved from Koin on first use, which happens inside the coroutine on the IO dispatcher
     * rather than on the main thread.
     */
    private val reminderRepository: ReminderRepository by lazy {
        getKoin().get<ReminderRepositoryImpl>()
    }
    /**
     * Every onReceive builds a new CoroutineScope on this single shared SupervisorJob, so a
     * failing launch does not cancel the others.
     */
    private val coroutineJob: CompletableJob = SupervisorJob()
    private val mainContext: CoroutineContext = Dispatchers.IO + coroutineJob


    override fun onReceive(context: Context?, intent: Intent?) {
        Timber.tag(LOG_TAH).d("BootCompletedReceiver: onReceive")
        // Any other action is ignored, and goAsync is not called, so such broadcasts end as soon
        // as onReceive returns.
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            Timber.tag(LOG_TAH).d("BootCompletedReceiver: onReceive ACTION_BOOT_COMPLETED")
            context?.let { mContext = it }
            // The broadcast stays pending until the alarms are set, so the process is kept alive till then.
            val pendingResult = goAsync()
            // invokeOnCompletion fires on normal completion, cancellation or failure, so the
            // pending broadcast is finished in each case.
            CoroutineScope(mainContext).launch {
                reminderRepository.getAllAlarms().forEach { alarm ->
                    setReminder(alarm.toLong())
                }
            }.invokeOnCompletion { pendingResult.finish() }
        }
    }

    private fun setReminder(timeInMillis: Long) {
        val intent = Intent(mContext, AlarmReceiver::class.java)
        // The as-cast throws if mContext is still null, so this needs onReceive to have stored a
        // context first.
        val mAlarmManager = mContext?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // AlarmReceiver gets the trigger time back under the "alarmsTime" extra.
        intent.putExtra("alarmsTime", timeInMillis)

        // set() rather than an exact variant, so the system may defer or batch delivery.
        mAlarmManager.set(
            AlarmManager.RTC_WAKEUP, timeInMillis, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // The request code is the time cut down to Int, which keeps one PendingIntent per
                // alarm time; times that differ by 2^32 ms collide, e.g. 4294967297L.toInt() and
                // 1L.toInt() both give 1.
                PendingIntent.getBroadcast(
                    mContext,
                    timeInMillis.toInt(),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                // Before API 31 no mutability flag is passed; from S onward FLAG_IMMUTABLE is
                // supplied, as the platform requires one of the mutability flags there.
                PendingIntent.getBroadcast(mContext, timeInMillis.toInt(), intent, 0)
            }
        )
    }
}
