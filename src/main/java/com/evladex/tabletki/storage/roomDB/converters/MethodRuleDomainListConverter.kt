/*
 * Turns a list of MethodRuleDomain into JSON text and back, with a new Gson and type token on each
 * call. Unlike the ReserveItem, Status and Warning converters, it lets a null list pass through.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.MethodRuleDomain

class MethodRuleDomainListConverter {

    @TypeConverter
    fun methodRuleDomainListToString(items: List<MethodRuleDomain>?): String? {
        val gson = Gson()
        val type = object : TypeToken<List<MethodRuleDomain>>() {}.type
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToMethodRuleDomainList(json: String?): List<MethodRuleDomain>? {
        val gson = Gson()
        val type = object : TypeToken<List<MethodRuleDomain>>() {}.type
        // Empty text or the text null returns null rather than an empty list.
        return gson.fromJson(json, type)
    }
}
