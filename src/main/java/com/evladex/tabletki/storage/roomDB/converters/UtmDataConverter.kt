/*
 * Room type converter that writes one UtmDataDomain to a JSON column and reads it back, sharing
 * one Gson and one Type.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.evladex.tabletki.core.domain.UtmDataDomain
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * Stores UtmDataDomain as JSON, read back through UtmDataTypeToken.
 */
class UtmDataConverter {
    @JvmField val gson = Gson()
    @JvmField val type: Type = UtmDataTypeToken().type

    @TypeConverter
    fun utmDataToString(items: UtmDataDomain?): String? {
        // For a null value Gson writes the text null rather than returning null.
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToUtmData(json: String?): UtmDataDomain? {
        // Both a null column and the text null give back a null UtmDataDomain.
        return gson.fromJson(json, type)
    }
}
