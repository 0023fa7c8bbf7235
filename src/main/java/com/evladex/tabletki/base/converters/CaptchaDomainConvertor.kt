/*
 * Shares one Gson instance and a Type for nullable CaptchaDomain, captured by an anonymous
 * TypeToken subclass, for JSON conversion.
 */
package com.evladex.tabletki.base.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.CaptchaDomain
import java.lang.reflect.Type

object CaptchaDomainConvertor {
    val gson = Gson()

    val captchaDomainType: Type = object : TypeToken<CaptchaDomain?>() {}.type

}
