/*
 * Shows a full-screen alarm screen, also over the lock screen, for the alarm time passed in the
 * "alarmsTime" extra, and lists the goods of that alarm's treatments once the view model loads it.
 * The view model's observable alarmDomain carries the loaded alarm to showAlarm and is also where
 * the button handlers change reminder statuses before saving them. The status and postpone buttons
 * clear updateOnStop so that onStop does not overwrite their choice with status 2. Every exit
 * passes through onStop, which cancels the alarm and stops the AlarmRing service.
 */
package com.evladex.tabletki.alarm_feature.alarm_activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.alarm_feature.R
import com.evladex.tabletki.alarm_feature.databinding.ActivityAlarmBinding
import com.evladex.tabletki.alarm_feature.servises.AlarmRing
import com.evladex.tabletki.base.BaseActivity
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.core.domain.AlarmWithReminderDomain
import com.evladex.tabletki.main.MainActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlarmActivity : BaseActivity() {
    private val viewModel: AlarmViewModel by viewModel()
    lateinit var binding: ActivityAlarmBinding
    /**
     * Starts true, so leaving the screen by tvShowDrugs, btnCalendar, btnTreatment or any other
     * route still marks every reminder with status 2 in onStop; only the itemFirst to itemFourth
     * handlers clear it.
     */
    private var updateOnStop: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show over the lock screen, wake the display and run full screen
        val flags = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        // The mask equals the value, so these four bits are set and every other window flag is
        // left as it was.
        window.setFlags(flags, flags)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alarm)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        }

        // A missing extra gives 0, which is formatted and passed to getAlarmById like any other
        // time.
        val alarmTime = intent.getLongExtra("alarmsTime", 0L)

        // Uses the device time zone, so an alarm at 14:05 local time shows as 14:05.
        val format = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        val calendar = Calendar.getInstance().apply { timeInMillis = alarmTime }
        val currentTime = format.format(calendar.time)
        binding.statusText.text = currentTime

        // The value is posted to the UI thread because the change callback may fire off it; a null
        // value is ignored.
        addOnPropertyChanged(viewModel.alarmDomain) {
            it.get()?.let { domain -> runOnUiThread { showAlarm(domain) } }
        }

        binding.itemFirst.root.setSafeOnClickListener {
            stopAlarmService()
            updateOnStop = false
            // updateReminderStatus takes no argument, so the statuses must be changed on the held
            // reminders before it is called.
            viewModel.alarmDomain.get()?.reminders?.forEach { reminder -> reminder.date.status = 3 }
            viewModel.updateReminderStatus()
            Intent(this, MainActivity::class.java).apply {
                putExtra("screenViewType", "CALENDAR")
                startActivity(this)
                finish()
            }
        }

        binding.itemFourth.root.setSafeOnClickListener {
            stopAlarmService()
            updateOnStop = false
            viewModel.alarmDomain.get()?.reminders?.forEach { reminder -> reminder.date.status = 1 }
            viewModel.updateReminderStatus()
            // Unlike the other buttons, this one keeps the activity open and swaps the main layout
            // for the confirmation layout.
            binding.clMain.setVisibleIf(false)
            binding.clAppointmentMade.setVisibleIf(true)
        }

        binding.itemThird.root.setSafeOnClickListener {
            updateOnStop = false
            viewModel.alarmDomain.get()?.let {
                val currentDate = Date(it.alarmTime)
                // Overflowing minutes roll into the next hour or day, so 23:55 becomes 00:05 on
                // the next day.
                currentDate.minutes = currentDate.minutes + 10
                viewModel.updateAlarmTime(it.alarmTime, currentDate.time)
            }
            stopAlarmService()
            finish()
        }


        binding.itemSecond.root.setSafeOnClickListener {
            updateOnStop = false
            viewModel.alarmDomain.get()?.let {
                val currentDate = Date(it.alarmTime)
                // Overflowing hours roll into the next day, so 23:30 becomes 00:30 on the next
                // day.
                currentDate.hours = currentDate.hours + 1
                viewModel.updateAlarmTime(it.alarmTime, currentDate.time)
            }
            stopAlarmService()
            finish()
        }

        binding.tvShowDrugs.setSafeOnClickListener {
            stopAlarmService()
            Intent(this, MainActivity::class.java).apply {
                putExtra("screenViewType", "CALENDAR")
                startActivity(this)
                finish()
            }
        }

        // The ringing service is not stopped here directly; onStop stops it when the activity
        // leaves the screen.
        binding.btnCalendar.setSafeOnClickListener {
            Intent(this, MainActivity::class.java).apply {
                putExtra("screenViewType", "CALENDAR")
                startActivity(this)
                finish()
            }
        }

        binding.btnTreatment.setSafeOnClickListener {
            Intent(this, MainActivity::class.java).apply {
                putExtra("screenViewType", "TREATMENTS")
                startActivity(this)
                finish()
            }
        }

        // The load starts only after the observer is registered, so its result reaches showAlarm.
        viewModel.getAlarmById(alarmTime)
    }

    override fun onStop() {
        if (updateOnStop) {
            viewModel.alarmDomain.get()?.reminders?.forEach { reminder -> reminder.date.status = 2 }
            viewModel.updateReminderStatus()
        }
        // These steps run for every way of leaving the screen, including after finish.
        viewModel.cancelAlarm()
        stopAlarmService()
        super.onStop()
    }

    /**
     * Shows the goods of the alarm: the first two names, and how many more (count is what remains
     * beyond the two shown).
     */
    fun showAlarm(item: AlarmWithReminderDomain) {
        // Treatments without goods or without a name are dropped, so the indexes below count only
        // names found.
        val names = item.treatments.mapNotNull { it.item.goods?.name }
        if (names.isNotEmpty()) {
            binding.titleText.text = names.first()
            if (names.size > 1) {
                binding.tvProduct2.text = names[1]
            } else {
                // The second line is hidden only for exactly one name; with no names, both text
                // views keep their layout text.
                binding.tvProduct2.setVisibleIf(false)
            }
        }
        // Five names give 3, one name gives -1, and none gives -2.
        binding.count = names.size - 2
        // Forces the binding to apply the new count at once rather than on the next frame.
        binding.invalidateAll()
    }

    private fun stopAlarmService() {
        stopService(Intent(this@AlarmActivity, AlarmRing::class.java))
    }
}
