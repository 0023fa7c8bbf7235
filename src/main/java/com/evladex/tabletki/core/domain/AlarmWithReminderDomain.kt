/*
 * Bundles one Long alarm time with reminder and treatment lists as a single Parcelable value.
 */
package com.evladex.tabletki.core.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlarmWithReminderDomain(
    val alarmTime: Long,
    val reminders: List<ReminderWithTreatment>,
    val treatments: List<TreatmentWithItems>,
) : Parcelable
