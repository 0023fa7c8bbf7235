/*
 * Gives an ArrayList<Any> a custom Parcelable form so that a mixed list can be written to a Parcel
 * and read back.
 */
package com.evladex.tabletki.core

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

@Parcelize
class AnyList : ArrayList<Any>(), Parcelable {
    companion object : Parceler<AnyList> {
        override fun AnyList.write(parcel: Parcel, flags: Int) {
            parcel.writeList(this)
        }

        override fun create(parcel: Parcel): AnyList = AnyList().apply {
            parcel.readList(this, AnyList::class.java.classLoader)
        }
    }
}

/**
 * Copies the list into a new AnyList so it can be parceled.
 */
fun List<Any>.toAnyList() = AnyList().apply {
    addAll(this@toAnyList)
}
