/*
 * Parcelable reminder record; @Parcelize generates the Parcel code, and only status is mutable.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderDomain (
    val dateTimeInMs: Long,
    val dateInMs: Long,
    var status: Int,
): Parcelable
