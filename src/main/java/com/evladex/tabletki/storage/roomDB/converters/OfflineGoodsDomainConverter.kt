package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.OfflineGoodsDomain
import java.lang.reflect.Type

class OfflineGoodsDomainConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<OfflineGoodsDomain>() {}.type

    @TypeConverter
    fun offlineGoodsDomainToString(items: OfflineGoodsDomain?): String? {
        return gson.toJson(items, type)
    }

    /**
     * Null or empty text returns null. Malformed JSON throws a JsonSyntaxException instead of
     * returning null.
     */
    @TypeConverter
    fun stringToOfflineGoodsDomain(json: String?): OfflineGoodsDomain? {
        return gson.fromJson(json, type)
    }
}
