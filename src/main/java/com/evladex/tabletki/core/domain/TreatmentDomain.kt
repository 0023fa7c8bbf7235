/*
 * Holds one treatment course as a parcelable value, so it can be passed between Android components
 * in a Bundle or Intent. TreatmentDomain carries dosage, counts, start and end calendars, a
 * comment, notification values and nested Schedules, each pairing a day index with its reception
 * times. Defaults are built again for each new object: the calendars come from the clock at that
 * moment, and each of the eight schedules gets its own copy of the 08:00 time.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.sql.Time
import java.util.Calendar

@Parcelize
data class TreatmentDomain(
    val id: Int? = null,
    var dosage: Float = 1.0F,
    var frequency: Int = 0,
    var quantityOfReceptions: Int = 1,
    var take: Int = 0,
    var duration: Int = 1,
    var startOfReception: Calendar = Calendar.getInstance(),
    var endOfReception: Calendar = if (Calendar.getInstance().time.hours > 8) { // Если текущий час позже 8, то дата окончания переносится на следующий день.
        /**
         * Depends on the current hour: at 09:15 the hour is 9, so the end becomes midnight at the
         * start of tomorrow; at 08:59 the hour is 8, so the else branch gives the midnight that
         * already began today.
         */
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    } else {
        Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    },
    var schedules: MutableList<Schedules> = mutableListOf(
        Schedules(0, mutableListOf(Schedules.FIRST_TIME.clone() as Time)),
        Schedules(1, mutableListOf(Schedules.FIRST_TIME.clone() as Time)),
        Schedules(2, mutableListOf(Schedules.FIRST_TIME.clone() as Time)),
        Schedules(3, mutableListOf(Schedules.FIRST_TIME.clone() as Time)),
        Schedules(4, mutableListOf(Schedules.FIRST_TIME.clone() as Time)),
        Schedules(5, mutableListOf(Schedules.FIRST_TIME.clone() as Time)),
        Schedules(6, mutableListOf(Schedules.FIRST_TIME.clone() as Time)),
        Schedules(7, mutableListOf(Schedules.FIRST_TIME.clone() as Time))
    ),
    var comment: String = "", // Комментарий о курсе
    var notification: MutableList<Int> = mutableListOf(0)
) : Parcelable{

    // Lists built by the outer defaults start with a clone of FIRST_TIME, because java.sql.Time is
    // mutable and one shared instance would let an edit to one day change every day.
    @Parcelize
    data class Schedules(
        val day: Int,
        var values: List<Time>,
        var dayFrom: Int = 0,
        var dayTo: Int = 0,
    ) : Parcelable {

        /**
         * INTERVAL_6 through INTERVAL_8 are all two hours, and INTERVAL_9 and INTERVAL_10 are both
         * one and a half hours.
         */
        companion object{
            val FIRST_TIME = Time(8, 0, 0)
            val INTERVAL_2 = Time(12, 0, 0)
            val INTERVAL_3 = Time(6, 0, 0)
            val INTERVAL_4 = Time(4, 0, 0)
            val INTERVAL_5 = Time(3, 0, 0)
            val INTERVAL_6 = Time(2, 0, 0)
            val INTERVAL_7 = Time(2, 0, 0)
            val INTERVAL_8 = Time(2, 0, 0)
            val INTERVAL_9 = Time(1, 30, 0)
            val INTERVAL_10 = Time(1, 30, 0)
        }

        /**
         * Returns 0, meaning the parcel holds no file descriptors.
         */
        override fun describeContents() = 0
    }
}
