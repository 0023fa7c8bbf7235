/*
 * Holds a Gson instance and the Type of the nested UserStatisticsDomain.UserStatistics class, both
 * exposed as JVM fields.
 */
package com.evladex.tabletki.storage.roomDB.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.UserStatisticsDomain
import java.lang.reflect.Type

class UserStatisticsDomainConverter {
    @JvmField val gson = Gson()
    @JvmField val type: Type = object: TypeToken<UserStatisticsDomain.UserStatistics>(){}.type
}
