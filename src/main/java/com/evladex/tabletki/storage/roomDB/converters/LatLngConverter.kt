/*
 * Keeps a LatLngObj as JSON text in a Room column, reusing one private Gson and type in both
 * directions.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.LatLngObj
import java.lang.reflect.Type

class LatLngConverter {
    private val gson: Gson = Gson()
    private val type: Type = object : TypeToken<LatLngObj>() {}.type

    @TypeConverter
    fun latLngToString(items: LatLngObj?): String? {
        // A null value is written as the text null, which stringToLatLng turns back into null.
        return gson.toJson(items, type)
    }

    /**
     * Null or empty text returns null rather than an empty object.
     */
    @TypeConverter
    fun stringToLatLng(json: String?): LatLngObj? {
        return gson.fromJson(json, type)
    }
}
