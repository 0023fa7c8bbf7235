/*
 * Holds a Gson instance and the Type of a single SocialUserDomain, read from an anonymous
 * TypeToken.
 */
package com.evladex.tabletki.storage.roomDB.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.SocialUserDomain
import java.lang.reflect.Type

class SocialUserDomainListConverter {
    @JvmField val gson = Gson()
    @JvmField val type: Type = object: TypeToken<SocialUserDomain>(){}.type

}
