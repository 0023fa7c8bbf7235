/*
 * Holds the day timestamps the dialog posts and exposes the statuses the repository derives from
 * that LiveData.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.calendar

import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.repositories.ReminderRepository

class CalendarViewModel(reminderRepository: ReminderRepository): BaseViewModel() {
    val dates = MutableLiveData<List<Long>>()
    val statuses = reminderRepository.getRemindersStatuses(dates)
}
