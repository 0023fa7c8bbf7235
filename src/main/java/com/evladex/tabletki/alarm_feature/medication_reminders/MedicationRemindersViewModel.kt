/*
 * Exposes reminder data for a screen and forwards reminder edits to ReminderRepository.
 * selectedDate starts at midnight today and is handed to the repository for the by-date list. Each
 * edit method launches on Dispatchers.IO in viewModelScope, so it returns before the write
 * finishes, and pending work is cancelled when the view model is cleared.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import com.evladex.tabletki.core.repositories.ReminderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

class MedicationRemindersViewModel(
    private val reminderRepository: ReminderRepository
) : BaseViewModel() {

    // Start of the current day
    val selectedDate: MutableLiveData<Long> = MutableLiveData(
        Calendar.getInstance().apply {
            // Zeroing these fields in the local time zone yields the start of today, e.g.
            // 14:37:05.120 becomes 00:00:00.000 of the same date.
            this.set(Calendar.HOUR_OF_DAY, 0)
            this.set(Calendar.MINUTE, 0)
            this.set(Calendar.SECOND, 0)
            this.set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    )

    /**
     * Read-only view of the same object, so observers see every date set on selectedDate.
     */
    val selectedDateLiveData: LiveData<Long> = selectedDate
    val allTreatments = reminderRepository.getAllTreatmentsLiveData()
    /**
     * Receives the MutableLiveData itself rather than its current value.
     */
    val remindersByDate = reminderRepository.getRemindersByDateLiveData(selectedDate)

    val allAlarms = reminderRepository.getAllAlarmsLiveData()

    private val remindersData = MutableLiveData<List<ReminderWithSimpleData>>()

    val remindersDataLiveData: LiveData<List<ReminderWithSimpleData>> = remindersData
    val pendingReminders = ArrayList<Long>()

    fun getAllAlarmsWithData() {
        viewModelScope.launch(Dispatchers.IO) {
            // The date is rebuilt at call time, so this always loads today's reminders,
            // independent of selectedDate.
            val calendar: Calendar = Calendar.getInstance().apply {
                this.set(Calendar.HOUR_OF_DAY, 0)
                this.set(Calendar.MINUTE, 0)
                this.set(Calendar.SECOND, 0)
                this.set(Calendar.MILLISECOND, 0)
            }
            val data = reminderRepository.getRemindersByDateWithSimpleData(calendar.timeInMillis)
            // postValue is needed because this runs off the main thread, where setValue would
            // throw.
            remindersData.postValue(data)
        }
    }


    fun cancelReminder(timeInMs: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.cancelReminder(timeInMs)
        }
    }

    fun updateReminderStatus(reminder: ReminderWithTreatment) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.updateReminderStatus(reminder)
        }
    }

    /**
     * Same update as above, with the treatment id passed separately alongside the plain reminder.
     */
    fun updateReminderStatus(reminder: ReminderDomain, treatmentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.updateReminderStatus(reminder, treatmentId)
        }
    }

    fun updateReminderTime(timeInMs: Long, newTime: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.updateReminderTime(timeInMs, newTime)
        }
    }

    fun updateReminderTime(timeInMs: Long, newTime: Long, treatmentId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            reminderRepository.updateReminderTime(timeInMs, newTime, treatmentId)
        }
    }
}
