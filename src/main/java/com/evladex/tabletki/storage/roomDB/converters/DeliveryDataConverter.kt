/*
 * Converts a DeliveryDataDomain to JSON text for a Room column and back, creating a new Gson on
 * every call.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.DeliveryDataDomain

class DeliveryDataConverter {

    /**
     * Room picks a converter by its parameter and return types, not by its name, so these
     * branchInfo method names work for DeliveryDataDomain.
     */
    @TypeConverter
    fun branchInfoDomainToString(items: DeliveryDataDomain?): String? {
        val gson = Gson()
        val type = object : TypeToken<DeliveryDataDomain>() {}.type
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToBranchInfoDomain(json: String?): DeliveryDataDomain? {
        val gson = Gson()
        val type = object : TypeToken<DeliveryDataDomain>() {}.type
        return gson.fromJson(json, type)
    }
}
