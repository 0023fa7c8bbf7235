/*
 * Loads one alarm with its reminders by id into an observable field, then acts on that alarm.
 * updateReminderStatus and cancelAlarm read the field, so they do nothing until the load has set
 * it. updateAlarmTime uses only the times passed in. All repository calls run on the IO dispatcher
 * in viewModelScope.
 */
package com.evladex.tabletki.alarm_feature.alarm_activity

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.domain.AlarmWithReminderDomain
import com.evladex.tabletki.core.repositories.ReminderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlarmViewModel(private val reminderRepository: ReminderRepository) : BaseViewModel() {
    /**
     * Set from a background thread and null until getAlarmById finishes; observers bound to it
     * receive the update.
     */
    val alarmDomain = ObservableField<AlarmWithReminderDomain>()

    fun getAlarmById(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val alarm = reminderRepository.getAlarmById(id)
            alarmDomain.set(alarm)
        }
    }

    fun updateReminderStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            alarmDomain.get()?.let { alarmWithReminders ->
                // Update every reminder that contains one of the alarm's treatments
                alarmWithReminders.treatments.forEach { treatment ->
                    alarmWithReminders.reminders.forEach { reminder ->
                        val reminderWithTreatment = reminder.treatments.firstOrNull { it.treatment.id == treatment.treatment.id }

                        // Reminders without this treatment's id are skipped, and a null treatment
                        // id also skips the update.
                        if (reminderWithTreatment != null) {
                            treatment.treatment.id?.let {
                                reminderRepository.updateReminderStatus(reminder.date, it)
                            }
                        }
                    }
                }
            }
        }
    }

    fun cancelAlarm() {
        viewModelScope.launch(Dispatchers.IO) {
            // Cancels by the alarm's time, not by the id it was loaded with.
            alarmDomain.get()?.let { alarm ->
                reminderRepository.cancelAlarm(alarm.alarmTime)
            }
        }
    }

    fun updateAlarmTime(timeInMs: Long, newTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.updateAlarmTime(timeInMs, newTime)
        }
    }

}
