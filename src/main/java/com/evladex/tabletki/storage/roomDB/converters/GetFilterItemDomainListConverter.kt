package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.GetFilterItemDomain

/**
 * Stores a list of GetFilterItemDomain as a JSON array and parses it back, dropping each item's
 * countSku before writing.
 */
class GetFilterItemDomainListConverter {

    @TypeConverter
    fun getFilterItemDomainToString(items: ArrayList<GetFilterItemDomain>?): String? {
        // Setting countSku to null changes the caller's own items. Default Gson skips null fields,
        // so the count never reaches the stored text.
        items?.forEach {
            it.countSku = null
        }
        val gson = Gson()
        val type = object : TypeToken<ArrayList<GetFilterItemDomain>>() {}.type
        return gson.toJson(items, type)
    }

    /**
     * The parameter is non-null, so the column must hold text. The text null or an empty string
     * gives a null list.
     */
    @TypeConverter
    fun stringToGetFilterItemDomain(json: String): ArrayList<GetFilterItemDomain>? {
        val gson = Gson()
        val type = object : TypeToken<ArrayList<GetFilterItemDomain>>() {}.type
        return gson.fromJson(json, type)
    }
}
