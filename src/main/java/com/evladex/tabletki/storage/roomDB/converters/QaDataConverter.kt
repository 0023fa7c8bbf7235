/*
 * Converts a BasketDomain.QaData to JSON and back, using one Gson and one type shared in public
 * fields.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.BasketDomain
import java.lang.reflect.Type

class QaDataConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<BasketDomain.QaData>() {}.type

    @TypeConverter
    fun qaDataToString(items: BasketDomain.QaData): String? {
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToQaData(json: String?): BasketDomain.QaData? {
        // Null or empty text gives null, though writing needs a non-null value.
        return gson.fromJson(json, type)
    }
}
