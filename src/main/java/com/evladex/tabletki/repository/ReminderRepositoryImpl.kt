/*
 * Stores and reads treatment courses, their reminders and their alarms by handing each call to
 * RemindersDBDataSource. Writes and single-item lookups are suspend functions, while lists and
 * counts meant to be observed come back as LiveData. getAllAlarms and
 * getRemindersByDateWithSimpleData are plain blocking calls. The only logic of its own is
 * getNearestReception, which picks a future reminder and formats its time for display.
 */
package com.evladex.tabletki.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evladex.tabletki.core.domain.AlarmWithReminderDomain
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.core.repositories.ReminderRepository
import com.evladex.tabletki.storage.roomDB.data_sources.RemindersDBDataSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ReminderRepositoryImpl(
    private val remindersDBDataSource: RemindersDBDataSource
) : ReminderRepository {

    override suspend fun insertTreatment(item: TreatmentWithItems) {
        remindersDBDataSource.saveTreatment(item)
    }

    /**
     * Returns a one-off snapshot of alarm values; getAllAlarmsLiveData gives the same data as an
     * observable stream.
     */
    override fun getAllAlarms(): List<Long> {
        return remindersDBDataSource.findAllAlarms()
    }

    override fun getAllAlarmsLiveData(): LiveData<List<Long>> {
        return remindersDBDataSource.findAllAlarmsLiveData()
    }

    override suspend fun findTreatmentByGoodsId(itemCode: Int): TreatmentWithItems? {
        return remindersDBDataSource.findTreatmentByGoodsId(itemCode)
    }

    override suspend fun updateAlarmTime(alarmId: Long, newTimeInMs: Long) {
        remindersDBDataSource.updateAlarmTime(alarmId, newTimeInMs)
    }

    override suspend fun updateReminderStatus(reminderId: ReminderWithTreatment) {
        remindersDBDataSource.updateReminderStatus(reminderId)
    }

    override suspend fun findAllTreatmentsByIds(ids: List<Int>): List<TreatmentWithItems> {
        return remindersDBDataSource.findAllTreatmentsByIds(ids)
    }

    override suspend fun deleteTreatmentById(treatmentId: Long) {
        remindersDBDataSource.deleteTreatmentById(treatmentId)
    }

    override fun getAllTreatmentsLiveData(): LiveData<List<TreatmentWithItems>> {
        return remindersDBDataSource.findAllTreatmentsLiveData()
    }

    override suspend fun getAlarmById(alarmId: Long): AlarmWithReminderDomain? {
        return remindersDBDataSource.findAlarmById(alarmId)
    }

    override suspend fun updateReminderTime(oldAlarmId: Long, newAlarmId: Long) {
        remindersDBDataSource.updateReminderTime(oldAlarmId, newAlarmId)
    }

    override suspend fun getReminderById(reminderId: Long): ReminderWithTreatment? {
        return remindersDBDataSource.findReminderById(reminderId)
    }

    override suspend fun updateReminderStatus(reminderId: ReminderDomain, newStatus: Int) {
        remindersDBDataSource.updateReminderStatus(reminderId, newStatus)
    }

    override fun getRemindersByDateWithSimpleData(alaramId: Long): List<ReminderWithSimpleData> {
        return remindersDBDataSource.findRemindersByDateWithSimpleData(alaramId)
    }

    override suspend fun updateReminderTime(
        oldAlarmId: Long,
        newAlarmId: Long,
        treatmentId: Int
    ) {
        remindersDBDataSource.updateReminderTime(oldAlarmId, newAlarmId, treatmentId)
    }

    override suspend fun clearAllAlarms() {
        remindersDBDataSource.clearAllAlarms()
    }

    /**
     * Cancelling here only deletes the stored alarm through deleteAlarmById; cancelReminder does
     * the same for a reminder row.
     */
    override suspend fun cancelAlarm(alarmId: Long) {
        remindersDBDataSource.deleteAlarmById(alarmId)
    }

    override suspend fun cancelReminder(reminderId: Long) {
        remindersDBDataSource.deleteReminderById(reminderId)
    }

    /**
     * Both size streams come straight from the data source, so their counts follow its rules for
     * what a treatment or reminder row is.
     */
    override fun getTreatmentsSizeLiveData(): LiveData<Int> {
        return remindersDBDataSource.findAllTreatmentsSizeLiveData()
    }

    override fun getRemindersSizeLiveData(): LiveData<Int> {
        return remindersDBDataSource.findAllRemindersSizeLiveData()
    }

    /**
     * This is not a suspend function and the lookup runs on the caller's thread. The result is
     * null when no treatment exists for itemCode, it has no reminders, or none is later than now.
     */
    override fun getNearestReception(itemCode: Int): String? {
        val nearestReceptionTime =
            remindersDBDataSource.findTreatmentByGoodsId(itemCode)?.reminders?.firstOrNull { it.dateTimeInMs > Calendar.getInstance().timeInMillis }
        return nearestReceptionTime?.let { millis ->
            val dateFormat =
                SimpleDateFormat("HH:mm, E, dd MMM", Locale.getDefault())
            val date = Date(millis.dateTimeInMs)
            dateFormat.format(date)
        }
    }

    /**
     * The MutableLiveData is passed on unchanged; this class neither reads nor sets its value.
     */
    override fun getRemindersByDateLiveData(date: MutableLiveData<Long>): LiveData<List<ReminderWithTreatment>> {
        return remindersDBDataSource.findAllRemindersByDateLiveData(date)
    }

    /**
     * The list of times is passed on as a holder, not a value, and its value is left to the caller
     * and the data source.
     */
    override fun getRemindersStatuses(timeInMs: MutableLiveData<List<Long>>): LiveData<List<ReminderDomain>> {
        return remindersDBDataSource.getRemindersStatuses(timeInMs)
    }
}
