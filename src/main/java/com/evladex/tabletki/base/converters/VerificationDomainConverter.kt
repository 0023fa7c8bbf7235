/*
 * Shares one Gson instance and a Type for nullable ReserveDomain.VerificationDomain, captured by
 * an anonymous TypeToken subclass, for JSON conversion.
 */
package com.evladex.tabletki.base.converters

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.ReserveDomain
import java.lang.reflect.Type

object VerificationDomainConverter {
    val gson = Gson()

    val verificationDomainType: Type =
         object : TypeToken<ReserveDomain.VerificationDomain?>() {}.type
    
}
