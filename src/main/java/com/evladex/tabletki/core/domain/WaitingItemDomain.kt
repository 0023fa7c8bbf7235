/*
 * Models one waiting-list entry as an immutable value that Android can parcel between components.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so each property type must
 * be parcelable too.
 */
@Parcelize
data class WaitingItemDomain(
    val dateTimeCreated: String,
    val dateTimeSent: String,
    val id: String,
    val intCode: Int,
    val subscribeData: SubscribeDataDomain?,
    val restInfo: List<RestInfo>,
    val isActive: Boolean,
) : Parcelable {

    @Parcelize
    data class Town(val id: String?, val name: String?, val nameRu: String?, val nameUk: String?) :
        Parcelable

    @Parcelize
    data class RestInfo(val id: String, val name: String, val count: Int) : Parcelable
}
