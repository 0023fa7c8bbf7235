/*
 * Holds a Gson instance and the reflected Type of SubscribeDataDomain, both exposed as JVM fields
 * for conversion.
 */
package com.evladex.tabletki.storage.roomDB.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.SubscribeDataDomain
import java.lang.reflect.Type

class SubscribeDataDomainConverter {
    @JvmField val gson = Gson()
    @JvmField val type: Type = object: TypeToken<SubscribeDataDomain>(){}.type
}
