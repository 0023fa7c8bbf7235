/*
 * Keeps a list of UserDomain.PromoActivity as a JSON array and reads it back, letting null pass
 * through in both directions.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.UserDomain
import java.lang.reflect.Type

class PromoActivityConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<List<UserDomain.PromoActivity>>() {}.type

    @TypeConverter
    fun promoActivityToString(items: List<UserDomain.PromoActivity>?): String? {
        // A null list is written as the text null. That text, like an empty string, reads back as
        // null.
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToPromoActivity(json: String?): List<UserDomain.PromoActivity>? {
        return gson.fromJson(json, type)
    }
}
