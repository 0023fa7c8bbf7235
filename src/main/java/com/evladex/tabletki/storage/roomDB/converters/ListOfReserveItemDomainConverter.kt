/*
 * Stores a list of ReserveItemDomain as a JSON array and parses it back, and never returns null
 * when reading.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.ReserveItemDomain
import java.lang.reflect.Type

class ListOfReserveItemDomainConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<List<ReserveItemDomain>>() {}.type

    @TypeConverter
    fun reserveItemDomainListToString(items: List<ReserveItemDomain>): String? {
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToReserveItemDomainList(json: String): List<ReserveItemDomain> {
        // Gson returns null for empty text or the text null, and the elvis operator replaces that
        // with an empty list. An empty string therefore reads as an empty list.
        return gson.fromJson(json, type) ?: mutableListOf()
    }
}
