/*
 * Stores treatments, their dosing reminders and the alarms that fire for them in Room, and keeps
 * the link tables between them in step when a treatment is saved, moved or removed. Every call
 * site passes a reminder's dateTimeInMs wherever a reminderId is expected, so rows in
 * Reminders_Treatments and Reminders_Alarms are keyed by the reminder's time.
 * insertTreatmentSchedule saves a treatment, clears its earlier reminders through
 * deleteTreatmentReminders, then expands the weekly schedule into reminders and alarms. The update
 * and remove paths first read a reminder with its treatments, then drop its alarms and rebuild
 * them with ReminderHelper.createAlarms. Three wrapper methods run those multi-step paths inside
 * one Room transaction.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.storage.roomDB.entity.AlarmData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithReminderData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithTreatmentData
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.ReminderTreatment
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentItem
import com.evladex.tabletki.storage.roomDB.helpers.ReminderHelper
import com.evladex.tabletki.storage.roomDB.relations.AlarmWithReminder
import com.evladex.tabletki.storage.roomDB.relations.ReminderWithTreatmentData
import com.evladex.tabletki.storage.roomDB.relations.TreatmentWithItemsData
import java.util.Calendar

/**
 * Room generates the implementation. Methods that do not return LiveData run synchronously, and
 * Room rejects them on the main thread unless the database allows it. Methods that return LiveData
 * are re-run and emit again whenever a table they read changes.
 */
@Dao
interface RemindersDao {

    /**
     * REPLACE deletes any row with a conflicting key before inserting, so storing a reminder whose
     * key already exists overwrites it. The returned Long is the row id of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReminder(reminder: ReminderData) : Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlarm(alarm: AlarmData)

    /**
     * Links an alarm to a treatment. With REPLACE, inserting the same pair again overwrites it
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlarmWithTreatment(alarmWithTreatment: AlarmWithTreatmentData)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTreatmentItem(treatmentItem: TreatmentItem)

    /**
     * Links an alarm to a reminder. Every call site in this interface fills the reminder side with
     * a reminder's dateTimeInMs.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAlarmWithReminder(alarmWithReminder: AlarmWithReminderData)

    /**
     * Selects reminders joined to one treatment through Reminders_Treatments and reads only the
     * reminder columns.
     */
    @Query("""
        SELECT r.*
        FROM Reminders r
        INNER JOIN Reminders_Treatments rt ON r.reminderId = rt.reminderId
        WHERE rt.treatmentId = :treatmentId
    """)
    fun getRemindersByAlarm(treatmentId: Long): ArrayList<ReminderWithTreatmentData>

    @Transaction
    @Query("""
        SELECT a.*
        FROM Alarms a
        INNER JOIN Reminders_Alarms ra ON a.alarmId = ra.alarmId
        WHERE a.alarmId IN (:reminderId)
    """)
    fun getAlarmsWithReminders(reminderId: ArrayList<Long>): ArrayList<AlarmWithReminder>

    /**
     * Returns null when no reminder has this id, or when it has no Reminders_Treatments row,
     * because the inner joins drop unlinked reminders. The update and remove paths call it before
     * deleting, so they still know which treatments were linked.
     */
    @Transaction
    @Query("""
        SELECT * 
        FROM Reminders
        INNER JOIN Reminders_Treatments ON Reminders.reminderId = Reminders_Treatments.reminderId
        INNER JOIN Treatments ON Reminders_Treatments.treatmentId = Treatments.id
        WHERE Reminders.reminderId = :reminderId
        """)
    fun getReminderWithTreatments(reminderId: Long) : ReminderWithTreatmentData?

    @Transaction
    @Query("""
        SELECT * FROM Alarms
        INNER JOIN Reminders_Alarms ON Alarms.alarmId = Reminders_Alarms.alarmId
        INNER JOIN Reminders ON Reminders_Alarms.reminderId = Reminders.reminderId
        WHERE Alarms.alarmId = :alarmId
        ORDER BY Reminders.dateInMs, Reminders.dateTimeInMs
    """)
    /**
     * The join yields one row per linked reminder, ordered by date and then time. For a single
     * return value Room uses the first row, which is the earliest reminder.
     */
    fun getAlarmWithReminder(alarmId: Long): AlarmWithReminder?


    @Query("""DELETE FROM Reminders_Alarms WHERE reminderId = :reminderId AND alarmId = :alarmId""")
    fun unlinkAlarmFromReminder(reminderId: Long, alarmId: Long)


    /**
     * Links a reminder time to a treatment. REPLACE means re-linking the same pair does not fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReminderTreatment(reminderTreatment: ReminderTreatment)

    /**
     * Works like getAlarmWithReminder, but maps the earliest reminder row of the alarm to a
     * reminder with its treatments. Returns null if the alarm has no reminder.
     */
    @Transaction
    @Query("""
        SELECT * FROM Reminders_Alarms
        INNER JOIN Reminders ON Reminders.reminderId = Reminders_Alarms.reminderId
        INNER JOIN Alarms ON Alarms.alarmId = Reminders_Alarms.alarmId
        WHERE Alarms.alarmId = :alarmId
        ORDER BY Reminders.dateInMs, Reminders.dateTimeInMs
    """)
    fun getReminderWithTreatmentsByAlarm(alarmId: Long) : ReminderWithTreatmentData?


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTreatment(treatment: TreatmentData) : Long?


    @Transaction
    @Query("""
        SELECT *
        FROM Reminders
        INNER JOIN Reminders_Treatments ON Reminders.reminderId = Reminders_Treatments.reminderId
        INNER JOIN Treatments ON Reminders_Treatments.treatmentId = Treatments.id
        WHERE Reminders.reminderId IN (:reminderIds)
        """)
    @JvmSuppressWildcards
    fun getRemindersWithTreatments(reminderIds: ArrayList<Long>) : ArrayList<ReminderWithTreatmentData>


    /**
     * An alarm appears once per matching reminder link, because the joins are not de-duplicated.
     * deleteRemindersAndAlarms uses this to find the alarms attached to the reminders it removes.
     */
    @Transaction
    @Query("""
        SELECT Alarms.*
        FROM Alarms
        INNER JOIN Reminders_Alarms ON Alarms.alarmId = Reminders_Alarms.alarmId
        INNER JOIN Reminders ON Reminders_Alarms.reminderId = Reminders.reminderId
        WHERE Reminders.reminderId IN (:reminderId)
    """)
    @JvmSuppressWildcards
    fun getAlarmsByReminders(reminderId : List<Long>): ArrayList<AlarmWithReminderData>


    /**
     * Removes one reminder-to-treatment link. The reminder row and the treatment row stay in
     * place.
     */
    @Query("DELETE FROM Reminders_Treatments WHERE reminderId = :reminderId AND treatmentId = :treatmentId")
    fun deleteReminderTreatment(reminderId: Long, treatmentId: Long)

    /**
     * Removes the TreatmentItem row that pairs this item with this treatment.
     */
    @Query("DELETE FROM TreatmentItem WHERE treatmentId = :treatmentId AND itemId = :itemId")
    fun deleteReminder(itemId: Long, treatmentId: Long)

    /**
     * Reads link rows, not reminders. deleteTreatmentReminders takes their reminderId values to
     * find the reminders the treatment owns.
     */
    @Query("SELECT * FROM ReminderTreatment WHERE treatmentId = :treatmentId")
    fun getRemindersForTreatment(treatmentId: Long): ArrayList<ReminderTreatment>

    @Query("""
        SELECT r.*
        FROM Reminders r
        INNER JOIN Reminders_Treatments rt ON r.reminderId = rt.reminderId
        WHERE rt.treatmentId = :reminderId
    """)
    fun getReminderIdsForTreatment(reminderId: Long): ArrayList<AlarmWithReminderData>

    /**
     * Callers pass reminder times here, the same values used as reminderId elsewhere.
     */
    @Query("DELETE FROM Reminders WHERE dateTimeInMs IN (:dateTimes)")
    fun deleteRemindersByTime(dateTimes: List<Long>)

    @Query("UPDATE Reminders SET status = :status WHERE reminderId = :reminderId")
    fun updateReminderStatus(reminderId: Long, status: Long)


    /**
     * Deletes the alarm-to-treatment links of the given alarms. deleteRemindersAndAlarms runs this
     * before deleting the alarms themselves.
     */
    @JvmSuppressWildcards
    @Query("DELETE FROM AlarmWithTreatmentData WHERE alarmId in (:alarmIds)")
    fun deleteReminderAlarmsByRemindersId(alarmIds: ArrayList<Long>)

    /**
     * The NOT IN subquery keeps any alarm that still has a row in Alarms_Treatments, so an alarm
     * still tied to a treatment survives this call.
     */
    @Transaction
    @JvmSuppressWildcards
    @Query("""
    DELETE FROM Alarms 
    WHERE alarmId IN (:alarmIds) 
    AND alarmId NOT IN (SELECT alarmId FROM Alarms_Treatments)
""")
    fun deleteAlarmsByIds(alarmIds: ArrayList<Long>)


    /**
     * Deletes the listed alarms without checking their link rows.
     */
    @Query("DELETE FROM Alarms WHERE alarmId IN (:alarmIds)")
    fun deleteAlarmWithReminders(alarmIds: ArrayList<Long>)

    /**
     * Deletes a single Reminders_Alarms link. The alarm and reminder rows stay.
     */
    @Query("DELETE FROM Reminders_Alarms WHERE reminderId = :reminderId AND alarmId = :alarmId")
    fun deleteAlarmWithReminder(reminderId: Long, alarmId: Long)

    @Transaction
    @Query("""SELECT * FROM Treatments WHERE id = :treatmentId""")
    fun getTreatmentWithItems(treatmentId: Int) : TreatmentWithItemsData?

    @Query("SELECT * FROM TreatmentItem WHERE itemId = :itemId")
    fun getTreatmentItemByItemId(itemId: Int): TreatmentItem?

    @Transaction
    @Query("SELECT * FROM Reminders")
    fun getAllRemindersLiveData(): LiveData<List<TreatmentWithItemsData>>

    @Query("SELECT * FROM Reminders")
    fun getRemindersLiveData(): LiveData<List<Long>>

    @Query("SELECT reminderId,dateInMs,dateTimeInMs,status FROM Reminders")
    fun getAllReminders(): ArrayList<Long>

    /**
     * An id with no row in the table is simply absent from the emitted list.
     */
    @Query("SELECT * FROM Reminders WHERE reminderId IN (:reminderIds)")
    fun observeRemindersByIds(reminderIds: List<Long>): LiveData<List<ReminderWithTreatmentData>>


    /**
     * Because of LIMIT 1, the emitted list holds at most one reminder.
     */
    @Transaction
    @Query("SELECT * FROM Reminders WHERE reminderId = :reminderId LIMIT 1")
    fun observeReminders(reminderId: Long): LiveData<List<ReminderWithTreatmentData>>


    @Transaction
    @Query("DELETE FROM Reminders")
    fun clearReminders()

    @Query("DELETE FROM TreatmentData")
    fun clearAll()


    @Transaction
    @Query("DELETE FROM Treatments")
    fun clearTreatments()

    @Query("SELECT COUNT(*) FROM Reminders")
    fun getRemindersSizeLiveData(): LiveData<Int>



    @Query("""
    SELECT COUNT(*) 
    FROM Reminders_Treatments 
    WHERE reminderId = :reminderId
    """)
    /**
     * Matches the argument against reminderId, so this counts the treatments linked to one
     * reminder.
     */
    fun countTreatmentsForReminder(reminderId: Long): Int?

    @Query("SELECT COUNT(*) FROM Treatments")
    fun getTreatmentsSizeLiveData(): LiveData<Int>

    /**
     * Removes every alarm link of one reminder but keeps the alarms.
     */
    @Transaction
    @Query("DELETE FROM Reminders_Alarms WHERE reminderId = :reminderId")
    fun deleteByReminderId(reminderId: Long)

    /**
     * Moves all treatment links from one reminder id to another by rewriting reminderId in place.
     * removeTreatment uses this when the target time has no treatments yet.
     */
    @Query("UPDATE Reminders_Treatments SET reminderId = :newReminderId WHERE reminderId = :reminderId")
    fun unlinkTreatment(reminderId: Long, newReminderId: Long)


    @Transaction
    @Query("DELETE FROM Treatments WHERE id = :treatmentId")
    fun deleteTreatmentWithItems(treatmentId: Long)

    /**
     * Sets status to 0 for the ReminderData rows at that exact time.
     */
    @Query("UPDATE ReminderData SET status = 0 WHERE dateTimeInMs = :dateTimeInMs")
    fun resetAlarmId(dateTimeInMs: Long)

    /**
     * Rewrites the reminderId of every link of this treatment to the given value.
     */
    @Query("UPDATE ReminderTreatment SET reminderId = :reminderId WHERE treatmentId = :treatmentId")
    fun updateReminderDate(treatmentId: Long, reminderId: Long)

    /**
     * Points every link of the old treatment at the new treatment id.
     */
    @Query("UPDATE ReminderTreatment SET treatmentId = :newTreatmentId WHERE treatmentId = :oldTreatmentId")
    fun updateTreatment(oldTreatmentId: Long, newTreatmentId: Long)

    @Query("DELETE FROM TreatmentData WHERE id = :treatmentId")
    fun deleteTreatmentItem(treatmentId: Long)

    /**
     * Removes all alarm links of a treatment. The alarm rows stay.
     */
    @Query("DELETE FROM AlarmWithTreatmentData WHERE treatmentId = :treatmentId")
    fun deleteAlarmWithTreatment(treatmentId: Long)

    /**
     * Deletes the one alarm-to-reminder row that matches both ids.
     */
    @Query("DELETE FROM AlarmWithReminderData WHERE alarmId = :alarmId AND reminderId = :reminderId")
    fun updateAlarm(alarmId: Long, reminderId: Long)

    /**
     * Deletes every reminder link of the treatment. deleteTreatmentReminders calls it last,
     * because these rows are what it reads first to find the reminders.
     */
    @Query("DELETE FROM ReminderTreatment WHERE treatmentId = :treatmentId")
    fun deleteRemindersByTreatment(treatmentId: Long)

    /**
     * This overload takes an alarm id and removes that alarm's treatment links. The two-argument
     * unlinkTreatment rekeys reminder links instead.
     */
    @Query("DELETE FROM AlarmWithTreatmentData WHERE alarmId = :alarmId")
    fun unlinkTreatment(alarmId: Long)

    @Query("DELETE FROM ReminderTreatment WHERE reminderId = :reminderId")
    fun deleteTreatmentsById(reminderId: Long)

    /**
     * Matches a reminder by its exact time in milliseconds.
     */
    @Query("DELETE FROM ReminderData WHERE dateTimeInMs = :dateTimeInMs")
    fun deleteReminderByDate(dateTimeInMs: Long)

    /**
     * Runs insertTreatmentSchedule in one transaction.
     */
    @Transaction
    fun insertTreatmentWithItems(treatmentSchedule: TreatmentWithItems) {
        insertTreatmentSchedule(treatmentSchedule)
    }

    /**
     * Runs updateReminderAndTreatment in one transaction.
     */
    @Transaction
    fun updateReminder(newTreatment: ReminderDomain, oldTreatmentId: Long) {
        updateReminderAndTreatment(newTreatment, oldTreatmentId)
    }

    /**
     * Runs updateReminderTreatment in one transaction.
     */
    @Transaction
    fun updateReminderAlarm(alarmId: Long, oldReminderId: Long, newReminderId: Long) {
        // The arguments go, in order, to the oldDateTimeInMs, dateTimeInMs and treatmentId
        // parameters of updateReminderTreatment.
        updateReminderTreatment(alarmId, oldReminderId, newReminderId)
    }

    @Transaction
    @Query("SELECT * FROM TreatmentData WHERE id IN (:treatmentIds)")
    fun getTreatmentsWithItemsByIds(treatmentIds: List<Int>): ArrayList<TreatmentWithItemsData>

    /**
     * Returns 0 when no alarm has this id.
     */
    @Query("SELECT COUNT(*) FROM AlarmData WHERE alarmId = :alarmId")
    fun getAlarmCount(alarmId: Long): Int?

    @Query("SELECT * FROM AlarmWithTreatmentData WHERE treatmentId = :treatmentId")
    fun getRemindersForAlarm(treatmentId: Long): ArrayList<AlarmWithTreatmentData>



    /**
     * Deletes the given reminders together with their alarms. For each reminder that several
     * treatments shared, it then builds fresh alarms at the same time for every treatment except
     * treatmentId. Example: a reminder with treatments 5 and 7, called with treatmentId 5, loses
     * all its alarms and gets new ones from treatment 7's notification setting, linked to
     * treatment 7.
     */
    private fun deleteRemindersWithAlarms(reminder:List<ReminderWithTreatmentData>, treatmentId: Long) {
        // Alarms and reminder rows are removed first, so the loop below starts with no alarms for
        // these times and never doubles them.
        deleteRemindersAndAlarms(reminder.map { it.reminder.dateTimeInMs })
        // Реинициализируем напоминания для оставшихся лекарств
        for (entry in reminder) {
            val reminder = entry.reminder
            // With zero or one linked treatment nothing is left to keep, so the reminder is
            // deleted by its time through both delete queries.
            if (entry.treatments.size == 1 || entry.treatments.isEmpty()) {
                deleteReminderByDate(reminder.dateTimeInMs)
                deleteRemindersByTime(listOf(reminder.dateTimeInMs))
            }else {
                // Ids are Int? and compared after toLong(). A null id never equals treatmentId, so
                // it passes this filter and is skipped by the null check below.
                entry.treatments
                    .filterNot { it.treatment.id?.toLong() == treatmentId }
                    .forEach { treatmentData ->
                        val id = treatmentData.treatment.id
                        val treatmentData = treatmentData.treatment
                        if (id != null) {
                            // createAlarms derives the alarms from the treatment's notification
                            // setting and the reminder time. Each alarm row is inserted before its
                            // two links, one to the reminder time and one to the treatment.
                            val alarms = ReminderHelper.createAlarms(treatmentData.notification,
                                reminder.dateTimeInMs
                            )
                            for (alarm in alarms) {
                                insertAlarm(alarm)
                                insertAlarmWithReminder(AlarmWithReminderData(alarm.alarmId, reminder.dateTimeInMs))
                                insertAlarmWithTreatment(AlarmWithTreatmentData(
                                        alarm.alarmId,
                                        id.toLong()
                                    ))
                            }
                        }
                    }
            }

        }

    }


    /**
     * Removes reminders by time together with their alarms. An alarm is queued for deletion only
     * when at most one reminder uses it, but treatment links are dropped for every alarm that has
     * any. Example: alarm 9 linked to reminders A and B, with only A removed, is not queued; its
     * treatment links go, and A is deleted.
     */
    private fun deleteRemindersAndAlarms(remindersIds: List<Long>) {
        val alarms = getAlarmsByReminders(remindersIds)
        val alarmsIds = alarms.map { it.alarmId }
        val deleteAlarmsIds = arrayListOf<Long>()
        // Reloads the same alarms with all their reminders and treatments, because the first query
        // only tells which alarms touch the removed reminders, not how many reminders each alarm
        // has.
        val alarmsWithReminders = getAlarmsWithReminders(ArrayList(alarmsIds))
        for (alarm in alarmsWithReminders) {
            if (alarm.reminders.size == 1 || alarm.reminders.isEmpty()) {
                deleteAlarmsIds.add(alarm.alarm.alarmId)
            }
            // only this alarm's treatment links, not every alarm of its treatments
            if (alarm.treatments.isNotEmpty()) unlinkTreatment(alarm.alarm.alarmId)
        }


        // The order is treatment links, then alarms, then reminders. deleteAlarmsByIds skips any
        // alarm still present in Alarms_Treatments.
        deleteReminderAlarmsByRemindersId(deleteAlarmsIds)
        deleteAlarmWithReminders(deleteAlarmsIds)
        deleteAlarmsByIds(deleteAlarmsIds)
        deleteRemindersByTime(remindersIds)
    }

    /**
     * Finds the reminders linked to the treatment, removes them and their alarms while rebuilding
     * alarms for other treatments that share a reminder, then drops the treatment's own link rows.
     * insertTreatmentSchedule calls this before it generates a fresh schedule.
     */
    fun deleteTreatmentReminders(treatmentId: Long) {
        val reminders = getRemindersForTreatment(treatmentId)
        val remindersIds = reminders.map { it.reminderId }
        // Reminders with no treatment link drop out of the inner joins of
        // getRemindersWithTreatments and are not passed on.
        deleteRemindersWithAlarms(getRemindersWithTreatments(ArrayList(remindersIds)), treatmentId)
        deleteRemindersByTreatment(treatmentId)
    }


    /**
     * Saves a treatment and its item link, then replaces the treatment's reminders with ones
     * generated from its schedule. When the item's intCode is null, only the treatment row is
     * written.
     */
    @Transaction
    fun insertTreatmentSchedule(treatmentWithItems: TreatmentWithItems) {
        val treatmentData = treatmentWithItems.treatment

        val treatmentDataWithId = TreatmentData(
            treatmentData.id,
            treatmentData.dosage,
            treatmentData.frequency,
            treatmentData.quantityOfReceptions,
            treatmentData.take,
            treatmentData.duration,
            treatmentData.startOfReception,
            treatmentData.endOfReception,
            treatmentData.schedules,
            treatmentData.comment,
            treatmentData.notification
        )
        // The insert returns the stored treatment's row id. If it is null, !! throws, and the
        // exception aborts the transaction.
        val treatmentId = insertTreatment(treatmentDataWithId)!!
        val intCode = treatmentWithItems.item.intCode
        if (intCode != null) {
            val treatmentItem = TreatmentItem(treatmentId.toInt(), intCode)
            insertTreatmentItem(treatmentItem)

            // Removes this treatment's old reminders and alarms before new ones are made, so
            // re-saving an edited treatment leaves no reminders from its previous schedule.
            deleteTreatmentReminders(treatmentId)

            val reminders = mutableListOf<ReminderData>()
            val startCalendar = treatmentWithItems.treatment.startOfReception
            // The end day is set to 23:59:59, so a reminder at any earlier time on the last day
            // still falls inside the loop's range.
            val endCalendar = treatmentWithItems.treatment.endOfReception.apply {
                set(Calendar.HOUR_OF_DAY, 23)
                set(Calendar.MINUTE, 59)
                set(Calendar.SECOND, 59)
                set(Calendar.MILLISECOND, 0)
            }
            while (!startCalendar.after(endCalendar)) {
                // Schedule days are mapped to Calendar.DAY_OF_WEEK values
                val daySchedule = treatmentWithItems.treatment.schedules.find {
                    // Example: day 3 becomes 4 (Calendar.WEDNESDAY) and day 7 becomes 1
                    // (Calendar.SUNDAY). Day 0 stays 0, which no DAY_OF_WEEK value equals, so such
                    // an entry never matches.
                    val day = when (it.day) {
                        0 -> 0
                        7 -> 1
                        else -> it.day + 1
                    }
                    day == startCalendar.get(Calendar.DAY_OF_WEEK)
                }
                // When no schedule covers this weekday, nothing is added and the calendar keeps
                // its current time of day.
                daySchedule?.values?.forEach { time ->
                    val now = Calendar.getInstance()
                    // Resetting to midnight for each time makes dateInMs the start of the day,
                    // with the same value for every time on that day.
                    startCalendar.set(Calendar.HOUR_OF_DAY, 0)
                    startCalendar.set(Calendar.MINUTE, 0)
                    startCalendar.set(Calendar.SECOND, 0)
                    startCalendar.set(Calendar.MILLISECOND, 0)
                    val dateInMs = startCalendar.timeInMillis
                    startCalendar.apply {
                        set(Calendar.HOUR_OF_DAY, time.hours)
                        set(Calendar.MINUTE, time.minutes)
                    }

                    // Times already past when the schedule is built are skipped. A time equal to
                    // now is kept.
                    if (!startCalendar.before(now)) {
                        val reminderData = ReminderData(
                            dateTimeInMs = startCalendar.timeInMillis,
                            dateInMs = dateInMs,
                            status = 0
                        )
                        reminders.add(reminderData)
                    }
                }
                // frequency counts the days skipped between dosing days: 0 steps one day, 2 steps
                // three days. The hour left by the last time that was set carries over to the next
                // day.
                startCalendar.add(Calendar.DAY_OF_YEAR, treatmentWithItems.treatment.frequency + 1)

            }
            // Each reminder's time becomes its key in the treatment link and in the alarm links.
            reminders.forEach { reminder ->
                insertReminder(reminder)
                insertReminderTreatment(ReminderTreatment(reminder.dateTimeInMs, treatmentId))
                val reminderTime = reminder.dateTimeInMs
                val alarms = ReminderHelper.createAlarms(treatmentWithItems.treatment.notification, reminderTime)
                alarms.forEach {
                    insertAlarm(it)
                    insertAlarmWithReminder(AlarmWithReminderData(it.alarmId, reminder.dateTimeInMs))
                    insertAlarmWithTreatment(AlarmWithTreatmentData(it.alarmId, treatmentId))
                }


            }
        }
    }


    /**
     * Deletes the reminder at oldDateTimeInMs with its alarms, then rebuilds alarms for each of
     * its treatments. With treatmentId null, every treatment's alarms go to dateTimeInMs. With a
     * treatmentId, only that treatment moves and the others are re-created at the old time.
     * Example: reminder A with treatments 5 and 7, moving 5 to B, gives 5 alarms at B and 7 alarms
     * back at A.
     */
    private fun cleanAlarmsForReminder(oldDateTimeInMs: Long, dateTimeInMs: Long, treatmentId: Long?) {
        // Read before deletion, because deleteRemindersAndAlarms removes the reminder row this
        // lookup needs.
        val reminder = getReminderWithTreatments(oldDateTimeInMs)

        deleteRemindersAndAlarms(listOf(oldDateTimeInMs))

        reminder?.let { oldReminder ->
            oldReminder.treatments
                .forEach { treatmentData ->
                    val id = treatmentData.treatment.id
                    if (id != null) {
                        val oldTreatmentId = id.toLong()
                        val reminderTime = if (treatmentId != null && treatmentId != oldTreatmentId) {
                            oldDateTimeInMs
                        } else {
                            dateTimeInMs
                        }
                        val alarms = ReminderHelper.createAlarms(treatmentData.treatment.notification, reminderTime)
                        for (alarm in alarms) {
                            insertAlarm(alarm)
                            insertAlarmWithReminder(
                                AlarmWithReminderData(
                                    alarm.alarmId,
                                    reminderTime
                                )
                            )
                            insertAlarmWithTreatment(AlarmWithTreatmentData(alarm.alarmId, oldTreatmentId))
                        }
                    }
                }
        }

    }


    /**
     * Removes the reminder's alarms, rebuilding them for treatments other than treatmentId. It
     * then stores the reminder again under a time whose millisecond field is set to the status,
     * and links that time to treatmentId. Example: a time with 0 ms and status 1 gives a key 1 ms
     * later.
     */
    @Transaction
    fun updateReminderAndTreatment(updatedReminder: ReminderDomain, treatmentId: Long) {
        getReminderWithTreatments(updatedReminder.dateTimeInMs)?.let { deleteRemindersWithAlarms(listOf(it), treatmentId) }
        // 2. Обновляем статус напоминания
        updateReminderStatus(updatedReminder.dateTimeInMs, updatedReminder.status.toLong())
        // 3. Добавляем обновленное напоминание
        val calendar = Calendar.getInstance().apply { timeInMillis = updatedReminder.dateTimeInMs }
            .apply { set(Calendar.MILLISECOND, updatedReminder.status) }
        val updatedReminderData = ReminderData(
            dateTimeInMs = calendar.timeInMillis,
            dateInMs = updatedReminder.dateInMs,
            status = updatedReminder.status
        )

        // REPLACE overwrites any reminder already stored at the resulting time.
        insertReminder(updatedReminderData)

        insertReminderTreatment(ReminderTreatment(calendar.timeInMillis, treatmentId))

    }


    /**
     * Moves every treatment of the reminder at oldDateTimeInMs to dateTimeInMs. If the target
     * already has treatments, each old treatment gets a new link there and the old reminder row is
     * deleted. Otherwise the old links are rekeyed in place to the new time.
     */
    @Transaction
    fun removeTreatment(oldDateTimeInMs: Long, dateTimeInMs: Long) {
        // Kept from before cleanAlarmsForReminder, which deletes the old reminder and would make
        // this lookup return null.
        val existingReminderTreatments = getReminderWithTreatments(oldDateTimeInMs)
        cleanAlarmsForReminder(oldDateTimeInMs, dateTimeInMs, null)
        deleteRemindersByTime(listOf(oldDateTimeInMs))
        // The count is taken after the old reminder is deleted, so it reflects only links already
        // at the target time. A null count is treated as 0.
        val countTreatments = countTreatmentsForReminder(dateTimeInMs)
        if ((countTreatments ?: 0) > 0) {
            // Если другие лекарства существуют, переносим их на новое напоминание
            existingReminderTreatments?.treatments?.forEach { treatment ->
                treatment.treatment.id?.toLong()?.let { linkedTreatmentId ->
                    insertReminderTreatment(
                        ReminderTreatment(
                            dateTimeInMs,
                            linkedTreatmentId
                        )
                    )
                }
            }
            deleteReminderByDate(oldDateTimeInMs)
        } else {
            unlinkTreatment(oldDateTimeInMs, dateTimeInMs)
            deleteAlarmWithReminder(oldDateTimeInMs, dateTimeInMs)
        }
    }


    /**
     * Moves one treatment from the reminder at oldDateTimeInMs to dateTimeInMs and leaves any
     * other treatments on the old reminder. Example: reminder A holding only treatment 5, moved to
     * an empty B, deletes A, creates B with A's dateInMs and status 0, and links B to 5.
     */
    @Transaction
    fun updateReminderTreatment(oldDateTimeInMs: Long, dateTimeInMs: Long, treatmentId: Long) {
        val existingReminderTreatments = getReminderWithTreatments(oldDateTimeInMs)
        // Passing treatmentId makes cleanAlarmsForReminder rebuild this treatment's alarms at the
        // new time and the other treatments' alarms at the old one.
        cleanAlarmsForReminder(oldDateTimeInMs, dateTimeInMs, treatmentId)
        existingReminderTreatments?.treatments?.forEach { treatment ->
            treatment.treatment.id?.toLong()?.let { linkedTreatmentId ->
                if (linkedTreatmentId == treatmentId) {
                    // The old reminder row is dropped only when this treatment was its sole
                    // treatment.
                    if (existingReminderTreatments.treatments.size < 2)
                        deleteReminderByDate(oldDateTimeInMs)
                    deleteReminderTreatment(oldDateTimeInMs, linkedTreatmentId)
                    val countTreatments = countTreatmentsForReminder(dateTimeInMs)

                    // When the target time already has a treatment, only a link is added.
                    // Otherwise a reminder row is created there first.
                    if ((countTreatments ?: 0) >= 1) {
                        insertReminderTreatment(
                            ReminderTreatment(
                                dateTimeInMs,
                                linkedTreatmentId
                            )
                        )
                    } else {
                        insertReminder(ReminderData(dateTimeInMs, existingReminderTreatments.reminder.dateInMs, 0))
                        insertReminderTreatment(ReminderTreatment(dateTimeInMs, treatmentId))
                    }
                }
            }
        }
    }
}
