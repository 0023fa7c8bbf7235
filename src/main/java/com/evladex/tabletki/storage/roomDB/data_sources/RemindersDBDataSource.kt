/*
 * Wraps RemindersDao for reminders, treatments and alarms, and turns Room entity and relation rows
 * into domain objects through the companion mappers. The LiveData readers switchMap over a
 * MutableLiveData owned by the caller, so each new date or id list replaces the query being
 * observed. Every reader that goes through toReminderDomain reports an overdue status-0 reminder
 * as status 2. Writes go straight to the DAO, except in a few places. saveReminder guards status-2
 * updates. updateAlarmTime rebuilds an alarm under a new time. deleteTreatmentById trims
 * ViewedItemsDBDataSource afterwards.
 */
package com.evladex.tabletki.storage.roomDB.data_sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evladex.tabletki.core.domain.AlarmWithReminderDomain
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.storage.roomDB.dao.RemindersDao
import com.evladex.tabletki.storage.roomDB.entity.AlarmData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithReminderData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithTreatmentData
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData
import com.evladex.tabletki.storage.roomDB.relations.ReminderWithTreatmentData
import com.evladex.tabletki.storage.roomDB.relations.TreatmentWithItemsData
import java.util.Calendar

class RemindersDBDataSource(
    private val dao: RemindersDao,
    private val viewedItems: ViewedItemsDBDataSource
) {

    /**
     * switchMap drops the previous DAO LiveData and observes the one for the latest date, so only
     * the newest date's rows are delivered. The date value must be non-null once it is set,
     * because `it!!` throws on null.
     */
    fun findAllRemindersByDateLiveData(date: MutableLiveData<Long>): LiveData<List<ReminderWithTreatment>> {

        return date.switchMap {
            dao.observeReminders(it!!).map { data ->
                data.map { toReminderWithTreatment(it) }
            }
        }
    }

    /**
     * Each DAO emission is remapped in full, with each treatment's reminders given the
     * overdue-status rule.
     */
    fun findAllTreatmentsLiveData(): LiveData<List<TreatmentWithItems>> {

        return dao.getAllRemindersLiveData().map { reminders ->
            reminders.map { toTreatmentWithItems(it) }
        }
    }

    /**
     * Works like the date reader, but only each row's reminder part is mapped, so treatments are
     * dropped. The list set on timeInMs must be non-null.
     */
    fun getRemindersStatuses(timeInMs: MutableLiveData<List<Long>>): LiveData<List<ReminderDomain>> {

        return timeInMs.switchMap {
            dao.observeRemindersByIds(it!!).map { data ->
                data.map { toReminderDomain(it.reminder) }
            }
        }
    }

    fun saveReminder(reminder: ReminderDomain, treatmentId: Long) {

        // For status 2 the update is skipped when the treatment shares more than one alarm with this reminder,
        // or its only shared alarm is later than the reminder
        if (reminder.status == 2) {

            val treatmentIds = dao.getReminderIdsForTreatment(reminder.dateTimeInMs)
            val alarmsInTreatment: MutableList<Long> = mutableListOf()


            val reminders = dao.getRemindersForAlarm(treatmentId)
            // An alarm id is recorded once for each matching row of the first list, so duplicates
            // there also count toward size > 1. For example, a single match [1000] with a reminder
            // time of 900 returns without updating. With a time of 1000, the update goes ahead.
            treatmentIds.forEach { remind ->
                reminders.firstOrNull { it.alarmId == remind.alarmId }?.let {
                    alarmsInTreatment.add(remind.alarmId)
                }
            }

            if (alarmsInTreatment.size > 1 ||
                (alarmsInTreatment.size == 1 && alarmsInTreatment.last() > reminder.dateTimeInMs)
            ) return
        }

        // This is reached for every status other than 2, and for status 2 when the check above
        // passes.
        dao.updateReminder(reminder, treatmentId)
    }

    fun updateReminderStatus(reminder: ReminderDomain, treatmentId: Int) {
        // Widens the Int id and applies the same status-2 guard as saveReminder.
        saveReminder(reminder, treatmentId.toLong())
    }

    /**
     * Updates the reminder once for each of its treatments.
     */
    fun updateReminderStatus(reminderWithTreatment: ReminderWithTreatment) {
        // Treatments with a null id are skipped. Each save runs the status-2 check on its own, so
        // one reminder can be written for some treatments and not for others.
        reminderWithTreatment.treatments.forEach { treatment ->
            treatment.treatment.id?.let { saveReminder(reminderWithTreatment.date, it.toLong()) }
        }
    }

    fun saveTreatment(item: TreatmentWithItems) {
        dao.insertTreatmentWithItems(item)
    }

    fun findAllAlarms(): List<Long> = dao.getAllReminders()

    fun findAllAlarmsLiveData(): LiveData<List<Long>> = dao.getRemindersLiveData()

    fun findTreatmentByGoodsId(itemCode: Int): TreatmentWithItems? =
        dao.getTreatmentWithItems(itemCode)?.let { toTreatmentWithItems(it) }

    fun findAllTreatmentsByIds(ids: List<Int>): List<TreatmentWithItems> =
        dao.getTreatmentsWithItemsByIds(ids).map { toTreatmentWithItems(it) }

    /** The course's product, freed, joins the viewed goods: they are held to ten again. */
    fun deleteTreatmentById(treatmentId: Long) {
        // Order matters here. keepLatestTen excludes items that getTreatmentItemByItemId still
        // finds, so trimming before this delete would keep the freed product out of the ten.
        dao.deleteTreatmentWithItems(treatmentId)
        viewedItems.keepLatestTen()
    }

    /**
     * Returns null when the DAO has no alarm with this id. Reminders and treatments go through the
     * same companion mappers as the other readers.
     */
    fun findAlarmById(alarmId: Long): AlarmWithReminderDomain? =
        dao.getAlarmWithReminder(alarmId)?.let { data ->
            AlarmWithReminderDomain(
                data.alarm.alarmId,
                data.reminders.map { toReminderWithTreatment(it) },
                data.treatments.map { toTreatmentWithItems(it) }
            )
        }

    fun findReminderById(reminderId: Long): ReminderWithTreatment? =
        dao.getReminderWithTreatments(reminderId)?.let { toReminderWithTreatment(it) }

    /**
     * Moves the reminder's treatments from oldTime to newTime.
     */
    fun updateReminderTime(oldTime: Long, newTime: Long) {
        dao.unlinkAlarmFromReminder(oldTime, newTime)
    }

    /**
     * Moves only this treatment from oldTime to newTime.
     */
    fun updateReminderTime(oldTime: Long, newTime: Long, treatmentId: Int) {
        // The Int treatment id is widened to Long for the DAO.
        dao.updateReminderAlarm(oldTime, newTime, treatmentId.toLong())
    }

    /**
     * The alarm moves to newTimeInMs with the same reminder and treatment links.
     */
    fun updateAlarmTime(alarmId: Long, newTimeInMs: Long) {
        // An unknown alarm id leaves the data unchanged.
        val alarm = dao.getAlarmWithReminder(alarmId) ?: return
        // The new alarm row and its links are rebuilt from the snapshot read above, so the old
        // alarm can be removed last. Treatments with a null id are not relinked.
        dao.insertAlarm(AlarmData(newTimeInMs))
        alarm.reminders.forEach {
            dao.insertAlarmWithReminder(AlarmWithReminderData(newTimeInMs, it.reminder.dateTimeInMs))
        }
        alarm.treatments.forEach { treatment ->
            treatment.treatment.id?.let {
                dao.insertAlarmWithTreatment(AlarmWithTreatmentData(newTimeInMs, it.toLong()))
            }
        }
        deleteAlarmById(alarmId)
    }

    /**
     * Removes the alarm together with its reminder and treatment links.
     */
    fun deleteAlarmById(alarmId: Long) {
        // Removes reminder links, then treatment links, then the alarm row. Each DAO call takes a
        // one-element list.
        dao.deleteAlarmWithReminders(arrayListOf(alarmId))
        dao.unlinkTreatment(alarmId)
        dao.deleteAlarmsByIds(arrayListOf(alarmId))
    }

    fun deleteReminderById(reminderId: Long) {
        dao.deleteReminderByDate(reminderId)
    }

    fun clearAllAlarms() {
        // Runs three DAO clears in this order.
        dao.clearReminders()
        dao.clearTreatments()
        dao.clearAll()
    }

    fun findAllTreatmentsSizeLiveData(): LiveData<Int> = dao.getTreatmentsSizeLiveData()

    fun findAllRemindersSizeLiveData(): LiveData<Int> = dao.getRemindersSizeLiveData()

    /**
     * Reminders of the day that starts at dateInMs, each with the goods of its treatments.
     */
    fun findRemindersByDateWithSimpleData(dateInMs: Long): List<ReminderWithSimpleData> =
        dao.getRemindersByAlarm(dateInMs).map { data ->
            ReminderWithSimpleData(
                data.reminder.dateTimeInMs,
                data.reminder.dateInMs,
                data.reminder.status,
                data.treatments.map {
                    // This path reads the stored status directly, without toReminderDomain, so an
                    // overdue status-0 reminder stays 0 here. Missing goods give empty strings for
                    // the name and both dosage names.
                    val goods = it.item.goods
                    ReminderWithSimpleData.Goods(
                        name = goods?.name ?: "",
                        dosage = it.treatment.dosage,
                        dosageNameRu = goods?.dosageInfo?.nameRu ?: "",
                        dosageNameUk = goods?.dosageInfo?.nameUk ?: "",
                        take = it.treatment.take,
                        comment = it.treatment.comment
                    )
                }
            )
        }

    companion object {

        /**
         * Uses the clock at the moment of mapping. For example, stored status 0 with dateTimeInMs
         * 1000 becomes 2 at 1500, and stays 0 at 800. Stored status 1 is always 1.
         */
        private fun toReminderDomain(data: ReminderData): ReminderDomain {

            // A reminder with status 0 whose time has already passed is reported with status 2
            val currentTime = Calendar.getInstance().timeInMillis
            val status = if (data.status == 0 && currentTime > data.dateTimeInMs)
                2
            else data.status

            return ReminderDomain(data.dateTimeInMs, data.dateInMs, status)
        }

        private fun toReminderWithTreatment(data: ReminderWithTreatmentData): ReminderWithTreatment {

            return ReminderWithTreatment(toReminderDomain(data.reminder), data.treatments.map { toTreatmentWithItems(it) })
        }

        private fun toTreatmentWithItems(data: TreatmentWithItemsData): TreatmentWithItems {

            val treatment: TreatmentData = data.treatment
            // schedules and notification are copied into new mutable lists, so the domain object
            // does not share the entity's lists.
            val treatmentDomain = TreatmentDomain(
                treatment.id,
                treatment.dosage,
                treatment.frequency,
                treatment.quantityOfReceptions,
                treatment.take,
                treatment.duration,
                treatment.startOfReception,
                treatment.endOfReception,
                treatment.schedules.toMutableList(),
                treatment.comment,
                treatment.notification.toMutableList()
            )

            // The item goes through the ViewedItemsData extension, whose title is always null. The
            // treatment's own reminders get the overdue-status rule.
            return TreatmentWithItems(treatmentDomain, data.item.toOfflineFavoriteDataDomain(), data.reminders.map { toReminderDomain(it) })
        }
    }
}
