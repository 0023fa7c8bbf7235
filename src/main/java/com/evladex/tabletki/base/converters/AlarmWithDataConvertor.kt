/*
 * Shares one Gson instance and a Type for List<ReminderWithSimpleData?> captured by an anonymous
 * TypeToken subclass, so Gson keeps the element type that erasure drops.
 */
package com.evladex.tabletki.base.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.ReminderWithSimpleData
import java.lang.reflect.Type

object AlarmWithDataConvertor {
    val gson = Gson()

    val reminderListType: Type = object : TypeToken<List<ReminderWithSimpleData?>?>() {}.type

}
