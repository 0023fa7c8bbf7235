/*
 * Stores a list of Ints as a JSON array through one shared Gson and type; for example, listOf(1,
 * 2, 3) is stored as [1,2,3].
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class IntListConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<List<Int>>() {}.type

    @TypeConverter
    fun intListToString(items: List<Int>?): String? {
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToIntList(json: String?): List<Int>? {
        // Null or empty text gives a null list, not an empty one.
        return gson.fromJson(json, type)
    }
}
