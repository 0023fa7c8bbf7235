/*
 * Converts lists of TreatmentDomain.Schedules to and from JSON for Room, using the private
 * Schedules class as the stored shape. Writing turns each time value into a string; reading parses
 * each string with the HH:mm:ss pattern and rebuilds a java.sql.Time. One Gson instance and one
 * list Type serve both directions.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.TreatmentDomain
import java.lang.reflect.Type
import java.sql.Time
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class SchedulesListConverter {
    private val gson = Gson()
    /**
     * Both methods use this type, so Gson reads and writes List<Schedules> rather than the domain
     * class.
     */
    private val type: Type = object : TypeToken<List<Schedules>>() {}.type
    @TypeConverter
    fun schedulesToJson(list: List<TreatmentDomain.Schedules>?): String {
        val scheduleList: List<Schedules>? = list?.map { schedule ->
            Schedules(schedule.day, schedule.values.map { it.toString() }, schedule.dayFrom, schedule.dayTo)
        }
        // A null list makes Gson write the text null, which schedulesFromJson reads back as null.
        return gson.toJson(scheduleList, type)
    }
    @TypeConverter
    fun schedulesFromJson(json: String): ArrayList<TreatmentDomain.Schedules>? {
        val schedules: List<Schedules>? = gson.fromJson(json, type)
        return schedules?.map {
            TreatmentDomain.Schedules(
                day = it.day,
                dayFrom = it.dayFrom,
                dayTo = it.dayTo,
                values = it.values.map { date ->
                    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).parse(date)!!.run {
                        // Each time is rebuilt from the parsed date's fields, for example 08:30:00
                        // becomes Time(8, 30, 0).
                        Time(hours, minutes, seconds)
                    }
                }
            )
        }?.toCollection(ArrayList())
    }
    /**
     * Schedule fields as stored, with each time held as a string.
     */
    private data class Schedules(val day: Int, val values: List<String>, val dayFrom: Int, val dayTo: Int)
}
