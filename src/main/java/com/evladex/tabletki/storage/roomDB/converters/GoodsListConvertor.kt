/*
 * Serializes a list of ReminderWithSimpleData.Goods to JSON and back. One type is shared by both
 * directions, while a new Gson is built for each call.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import java.lang.reflect.Type

class GoodsListConvertor {

    /**
     * The anonymous TypeToken subclass keeps the element type, so Gson builds Goods objects rather
     * than generic maps.
     */
    private val type: Type = object : TypeToken<List<ReminderWithSimpleData.Goods>>() {}.type

    @TypeConverter
    fun goodsListToString(items: List<ReminderWithSimpleData.Goods>?): String? {
        val gson = Gson()
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToGoodsList(json: String?): List<ReminderWithSimpleData.Goods>? {
        val gson = Gson()
        return gson.fromJson(json, type)
    }
}
