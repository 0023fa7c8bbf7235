/*
 * Stores a Calendar as JSON and parses it back, using one Gson and one type kept in public fields.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Calendar

class CalendarConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<Calendar>() {}.type

    @TypeConverter
    fun calendarToString(items: Calendar): String? {
        // Gson's built-in Calendar adapter writes only year, month, day, hour, minute and second.
        // Milliseconds and the time zone are lost, and reading creates a GregorianCalendar in the
        // default zone.
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToCalendar(json: String): Calendar? {
        return gson.fromJson(json, type)
    }
}
