/*
 * Keeps a list of WarningDomain as a JSON array in one column, and reading it never gives null.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.WarningDomain
import java.lang.reflect.Type

class ListOfWarningDomainConverter{
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<List<WarningDomain>>() {}.type

    @TypeConverter
    fun warningListToString(items: List<WarningDomain>): String? {
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToWarningList(json: String): List<WarningDomain> {
        // When Gson returns null, as it does for an empty string, an empty list takes its place,
        // so callers always get a list.
        return gson.fromJson(json, type) ?: mutableListOf()
    }
}
