/*
 * Bundles a treatment with its favorite item and reminders, parcelable through the Parcelize
 * plugin.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TreatmentWithItems(
    val treatment: TreatmentDomain,
    val item: OfflineFavoriteDataDomain,
    val reminders: List<ReminderDomain>
) : Parcelable
