/*
 * Converts a list of StatusDomain to a JSON array and back with a shared Gson; both directions use
 * non-null types.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.StatusDomain
import java.lang.reflect.Type

class ListOfStatusDomainConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<List<StatusDomain>>() {}.type

    @TypeConverter
    fun statusListToString(items: List<StatusDomain>): String? {
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToStatusList(json: String): List<StatusDomain> {
        // Empty text or the text null makes Gson return null, which becomes an empty mutable list
        // here.
        return gson.fromJson(json, type) ?: mutableListOf()
    }
}
