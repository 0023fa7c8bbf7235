/*
 * Declares the storage contract for treatments, their reminders and their alarms. Reads come in
 * three forms: suspend one-shot lookups that return null when nothing matches, LiveData streams
 * for screens that observe changes, and plain non-suspend functions (getNearestReception,
 * getAllAlarms, getRemindersByDateWithSimpleData).
 */
package com.evladex.tabletki.core.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.core.domain.AlarmWithReminderDomain
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import com.evladex.tabletki.core.domain.TreatmentWithItems

interface ReminderRepository {
    suspend fun getReminderById(reminderId: Long): ReminderWithTreatment?

    suspend fun cancelReminder(reminderId: Long)

    /**
     * One of two overloads: this one takes the status as a separate Int, while the other takes a
     * whole ReminderWithTreatment.
     */
    suspend fun updateReminderStatus(
        reminderDomain: ReminderDomain,
        status: Int
    )

    /**
     * The ids arrive as MutableLiveData, so the input is itself observable;
     * getRemindersByDateLiveData takes its date the same way.
     */
    fun getRemindersStatuses(ids: MutableLiveData<List<Long>>): LiveData<List<ReminderDomain>>

    fun getAllTreatmentsLiveData(): LiveData<List<TreatmentWithItems>>

    suspend fun findTreatmentByGoodsId(goodsId: Int): TreatmentWithItems?

    suspend fun findAllTreatmentsByIds(goodsIds: List<Int>): List<TreatmentWithItems>

    suspend fun insertTreatment(treatmentWithItems: TreatmentWithItems)

    suspend fun updateReminderStatus(reminderWithTreatment: ReminderWithTreatment)

    suspend fun updateReminderTime(reminderId: Long, timestamp: Long)

    /**
     * Same as the overload above, with a reminder status set in the same call.
     */
    suspend fun updateReminderTime(reminderId: Long, timestamp: Long, reminderStatus: Int)

    suspend fun deleteTreatmentById(treatmentId: Long)

    fun getNearestReception(treatmentId: Int): String?

    suspend fun getAlarmById(alarmId: Long): AlarmWithReminderDomain?

    fun getAllAlarmsLiveData(): LiveData<List<Long>>

    fun getAllAlarms(): List<Long>

    suspend fun updateAlarmTime(alarmId: Long, timestamp: Long)

    suspend fun cancelAlarm(alarmId: Long)

    fun getTreatmentsSizeLiveData(): LiveData<Int>

    suspend fun clearAllAlarms()

    fun getRemindersSizeLiveData(): LiveData<Int>

    fun getRemindersByDateWithSimpleData(date: Long): List<ReminderWithSimpleData>

    fun getRemindersByDateLiveData(date: MutableLiveData<Long>): LiveData<List<ReminderWithTreatment>>

}
