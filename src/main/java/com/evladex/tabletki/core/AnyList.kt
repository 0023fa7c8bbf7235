package com.evladex.tabletki.core

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Elements must be values Parcel can write, or parceling fails.
 */
@Parcelize
class AnyList : ArrayList<Any>(), Parcelable

/**
 * Adds every element, in order, to a new AnyList; the receiver list is left unchanged.
 */
fun List<Any>.toAnyList() = AnyList().apply {
    addAll(this@toAnyList)
}
