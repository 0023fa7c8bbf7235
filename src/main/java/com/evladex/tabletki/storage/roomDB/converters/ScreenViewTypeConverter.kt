/*
 * Holds a Gson instance and the reflected Type of ScreenViewType as JVM fields for JSON
 * conversion.
 */
package com.evladex.tabletki.storage.roomDB.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.enums.ScreenViewType
import java.lang.reflect.Type

class ScreenViewTypeConverter {
    @JvmField val gson = Gson()
    @JvmField val type: Type = object : TypeToken<ScreenViewType>() {}.type
}
