/*
 * Holds the treatment shown in the treatment dialog and writes it to, or removes it from, the
 * reminder repository on the IO dispatcher. Both writes read the observable field inside the
 * coroutine, so the field must hold the intended treatment before save or delete is called. The
 * companion builds evenly spaced daily intake times and copies them into every schedule it is
 * given.
 */
package com.evladex.tabletki.alarm_feature.medication_reminders.treatment

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.evladex.tabletki.base.BaseViewModel
import com.evladex.tabletki.core.domain.TreatmentDomain
import com.evladex.tabletki.core.domain.TreatmentWithItems
import com.evladex.tabletki.core.repositories.ReminderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import java.sql.Time

class MedicationTreatmentViewModel(
    private val reminderRepository: ReminderRepository
) : BaseViewModel() {

    /**
     * Empty until set; save and delete do nothing while it holds null.
     */
    val treatmentWithItems = ObservableField<TreatmentWithItems>()

    companion object {
        // Mutates each schedule in values in place, giving it receiptTimesPerDay times that start
        // at FIRST_TIME. A count of 1 or less yields only FIRST_TIME. Counts above 10 get a zero
        // interval, so every entry equals FIRST_TIME.
        fun assignScheduleTimes(
            receiptTimesPerDay: Int,
            values: List<TreatmentDomain.Schedules>
        ) {
            val scheduleTimeZones = ArrayList<Time>().apply {
                add(TreatmentDomain.Schedules.FIRST_TIME.clone() as Time)
            }
            val interval = when (receiptTimesPerDay) {
                2 -> TreatmentDomain.Schedules.INTERVAL_2.clone() as Time
                3 -> TreatmentDomain.Schedules.INTERVAL_3.clone() as Time
                4 -> TreatmentDomain.Schedules.INTERVAL_4.clone() as Time
                5 -> TreatmentDomain.Schedules.INTERVAL_5.clone() as Time
                6 -> TreatmentDomain.Schedules.INTERVAL_6.clone() as Time
                7 -> TreatmentDomain.Schedules.INTERVAL_7.clone() as Time
                8 -> TreatmentDomain.Schedules.INTERVAL_8.clone() as Time
                9 -> TreatmentDomain.Schedules.INTERVAL_9.clone() as Time
                10 -> TreatmentDomain.Schedules.INTERVAL_10.clone() as Time
                else -> Time(0, 0, 0)
            }

            // Each further intake time is the previous one shifted by the interval
            if (receiptTimesPerDay > 1)
                for (i in 1 until receiptTimesPerDay) {
                    // Minutes are added without a manual carry, and the Time constructor lets Date
                    // normalise overflow: 8:50 plus a 0:20 interval gives minute 70, which becomes
                    // 9:10. Hours past 23 roll into the next day.
                    scheduleTimeZones.add(
                        Time(
                            scheduleTimeZones[i - 1].hours + interval.hours,
                            scheduleTimeZones[i - 1].minutes + interval.minutes,
                            0
                        )
                    )
                }
            // Each schedule gets its own list of new Time objects, so no two schedules share a
            // mutable instance.
            values.forEach { schedule ->
                val values = ArrayList<Time>()
                scheduleTimeZones.forEach { time ->
                    values.add(Time(time.hours, time.minutes, 0))
                }
                schedule.values = values
            }
        }
    }

    /** The card closes itself right after the delete and the save; NonCancellable keeps its clearing from dropping them before they start. */
    fun deleteTreatmentById() {
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            // Nothing is deleted when the field, its treatment or its id is null.
            treatmentWithItems.get()?.treatment?.id?.toLong()?.let { id ->
                reminderRepository.deleteTreatmentById(id)
            }
        }
    }

    fun saveTreatment() {
        // The whole treatment is inserted together with its items; nothing is written while the
        // field is empty.
        viewModelScope.launch(Dispatchers.IO + NonCancellable) {
            treatmentWithItems.get()?.let {
                reminderRepository.insertTreatment(it)
            }
        }
    }
}
