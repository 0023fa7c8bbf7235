/*
 * Parcelable reminder with the same three fields as ReminderDomain plus a goods list; @Parcelize
 * generates parceling, and status alone may change.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ReminderWithSimpleData(
    val dateTimeInMs: Long,
    val dateInMs: Long,
    var status: Int,
    val goods: List<Goods>
): Parcelable {

    /**
     * Must itself be Parcelable so the parent's goods list can be parceled.
     */
    @Parcelize
    data class Goods(
        val name: String,
        val dosage: Float,
        val dosageNameRu: String,
        val dosageNameUk: String,
        val take: Int,
        val comment: String
    ): Parcelable
}
