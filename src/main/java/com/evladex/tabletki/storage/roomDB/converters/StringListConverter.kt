/*
 * Holds a Gson instance and the generic Type List<String>, captured by an anonymous TypeToken.
 */
package com.evladex.tabletki.storage.roomDB.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class StringListConverter {
    @JvmField val gson = Gson()
    @JvmField val type: Type = object: TypeToken<List<String>>(){}.type
}
