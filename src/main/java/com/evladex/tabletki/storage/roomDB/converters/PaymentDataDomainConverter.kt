/*
 * Stores a BasketDomain.PaymentDataDomain as JSON through one Gson and one type held in shared
 * fields.
 */
package com.evladex.tabletki.storage.roomDB.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.BasketDomain
import java.lang.reflect.Type

class PaymentDataDomainConverter {
    @JvmField val gson: Gson = Gson()
    @JvmField val type: Type = object : TypeToken<BasketDomain.PaymentDataDomain>() {}.type

    @TypeConverter
    fun paymentDataDomainToString(items: BasketDomain.PaymentDataDomain): String? {
        // Writing takes a non-null value, while stringToPaymentDataDomain accepts null, so the two
        // directions treat null differently.
        return gson.toJson(items, type)
    }

    @TypeConverter
    fun stringToPaymentDataDomain(items: String?): BasketDomain.PaymentDataDomain? {
        return gson.fromJson(items, type)
    }
}
