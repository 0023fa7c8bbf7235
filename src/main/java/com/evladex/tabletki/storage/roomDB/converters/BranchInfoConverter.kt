/*
 * Turns a BranchInfoDomain into JSON text for a Room column and back, building a new Gson on each
 * call so the class holds no state.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.BranchInfoDomain

class BranchInfoConverter {

    @TypeConverter
    fun branchInfoDomainToString(items: BranchInfoDomain?): String? {
        val gson = Gson()
        val type = object : TypeToken<BranchInfoDomain>() {}.type
        // A null value is written as the JSON text null rather than SQL NULL, and that text reads
        // back as null.
        return gson.toJson(items, type)
    }

    /**
     * Null or empty text returns null.
     */
    @TypeConverter
    fun stringToBranchInfoDomain(json: String?): BranchInfoDomain? {
        val gson = Gson()
        val type = object : TypeToken<BranchInfoDomain>() {}.type
        return gson.fromJson(json, type)
    }
}
