package com.evladex.tabletki.storage.roomDB.data_sources

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.evladex.tabletki.core.domain.ReminderDomain
import com.evladex.tabletki.core.domain.ReminderWithTreatment
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.storage.roomDB.dao.RemindersDao
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData
import com.evladex.tabletki.storage.roomDB.relations.ReminderWithTreatmentData
import com.evladex.tabletki.storage.roomDB.relations.TreatmentWithItemsData
import java.util.Calendar

class RemindersDBDataSource(
    private val dao: RemindersDao
) {

    fun findAllRemindersByDateLiveData(date: MutableLiveData<Long>): LiveData<List<ReminderWithTreatment>> {

        // Each new date value drops the previous query's observation and starts one for that date;
        // a null value throws at it!!.
        return date.switchMap {
            dao.observeReminders(it!!).map { data ->
                data.map { toReminderWithTreatment(it) }
            }
        }
    }

    fun findAllTreatmentsLiveData(): LiveData<List<TreatmentWithItems>> {

        return dao.getAllRemindersLiveData().map { reminders ->
            reminders.map { toTreatmentWithItems(it) }
        }
    }

    fun getRemindersStatuses(timeInMs: MutableLiveData<List<Long>>): LiveData<List<ReminderDomain>> {

        // A new id list replaces the previous observation; posting null throws at it!!.
        return timeInMs.switchMap {
            dao.observeRemindersByIds(it!!).map { data ->
                data.map { toReminderDomain(it) }
            }
        }
    }

    fun saveReminder(reminder: ReminderDomain, treatmentId: Long) {

        // For status 2 the update is skipped when the treatment shares more than one alarm with this reminder,
        // or its only shared alarm is later than the reminder
        if (reminder.status == 2) {

            // Looked up by the reminder's time, while the list below is looked up by treatmentId.
            val treatmentIds = dao.getReminderIdsForTreatment(reminder.dateTimeInMs)
            val alarmsInTreatment: MutableList<Long> = mutableListOf()


            val reminders = dao.getRemindersForAlarm(treatmentId)
            // An alarmId repeated in treatmentIds is added once per repeat, so one alarm can
            // already make the size exceed 1.
            treatmentIds.forEach { remind ->
                reminders.firstOrNull { it.alarmId == remind.alarmId }?.let {
                    alarmsInTreatment.add(remind.alarmId)
                }
            }

            if (alarmsInTreatment.size > 1 ||
                (alarmsInTreatment.size == 1 && alarmsInTreatment.last() > reminder.dateTimeInMs)
            ) return
        }

        // Reached for every status other than 2, and for status 2 when no alarm is shared.
        dao.updateReminder(reminder, treatmentId)
    }

    companion object {

        private fun toReminderDomain(data: ReminderData): ReminderDomain {

            // A reminder with status 0 whose time has already passed is reported with status 2
            val currentTime = Calendar.getInstance().timeInMillis
            // Only the returned value changes; the stored row keeps status 0. With dateTimeInMs
            // 1000 and now 1500, status 0 is reported as 2. The clock is read on every mapping, so
            // a later emission of the same row can switch to 2.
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
            val treatmentDomain = TreatmentDomain(
                treatment.id,
                treatment.dosage,
                treatment.frequency,
                treatment.quantityOfReceptions,
                treatment.take,
                treatment.duration,
                treatment.startOfReception,
                treatment.endOfReception,
                treatment.schedules,
                treatment.comment,
                treatment.notification
            )

            return TreatmentWithItems(treatmentDomain, data.item.toOfflineFavoriteDataDomain(), data.reminders.map { toReminderDomain(it) })
        }
    }
}
